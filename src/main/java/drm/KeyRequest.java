package drm;

// A key request of a DRM session.
public class KeyRequest {
}
