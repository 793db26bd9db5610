package profiles;

import java.io.Serializable;

// Told what the profile installer found and how the install ended.
public interface DiagnosticsCallback {
    void logCompressedProfile();

    void onInstallResult(int resultCode, Serializable data);
}
