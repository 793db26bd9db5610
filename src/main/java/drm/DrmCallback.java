package drm;

import java.util.UUID;

// Answers the requests of a DRM session.
public interface DrmCallback {
    byte[] readBytes(DrmRequest request);

    byte[] getRawBytes(UUID uuid, KeyRequest request);
}
