package events;

import java.io.File;

// Told how a transfer ends.
public interface TransferCallback {
    void onComplete(String id, File file);

    void onError(String id, Exception e);
}
