// Stands in for jeffmony m3u8library's VideoProcessManager: hands transform progress to its listener until told to stop.
package com.jeffmony.m3u8library;

import com.jeffmony.m3u8library.listener.IVideoTransformListener;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class VideoProcessManager {
    private static final Set<IVideoTransformListener> stopped = ConcurrentHashMap.newKeySet();

    // reports the transform's progress (percent)
    public static void oOoOoOoOoOoOoO0o(IVideoTransformListener listener, int progress) {
        if (!stopped.contains(listener)) listener.onTransformProgress(progress);
    }

    // stops the transform the listener follows
    public static void oOoOoOo0oOo0o0oO(IVideoTransformListener listener) {
        stopped.add(listener);
    }
}
