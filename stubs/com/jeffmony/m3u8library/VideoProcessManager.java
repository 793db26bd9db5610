// Stands in for jeffmony m3u8library's VideoProcessManager: hands transform progress to its listener.
package com.jeffmony.m3u8library;

import com.jeffmony.m3u8library.listener.IVideoTransformListener;

public class VideoProcessManager {

    // reports the transform's progress (percent)
    public static void oOoOoOoOoOoOoO0o(IVideoTransformListener listener, int progress) {
        listener.onTransformProgress(progress);
    }
}
