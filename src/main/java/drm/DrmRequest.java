package drm;

// A provisioning request of a DRM session.
public class DrmRequest {
}
