package drm;

import source.MediaPeriodId;

// Hands DRM events of one window and period to their listeners.
public final class DrmEventDispatcher {
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public DrmEventDispatcher(int windowIndex, MediaPeriodId mediaPeriodId) {
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
