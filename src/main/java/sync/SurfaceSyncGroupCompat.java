package sync;

import android.window.SurfaceSyncGroup;

// Keeps the sync group that holds a surface view's next frame.
public final class SurfaceSyncGroupCompat {
    public SurfaceSyncGroup surfaceSyncGroup;
}
