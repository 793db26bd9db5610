package video;

import render.VideoRendererListener;

// Hands a video renderer's events to its listener.
public final class VideoEventDispatcher {
    public final VideoRendererListener listener;

    public VideoEventDispatcher(VideoRendererListener listener) {
        this.listener = listener;
    }
}
