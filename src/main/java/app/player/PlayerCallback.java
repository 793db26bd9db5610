package app.player;

import app.audio.Callback2;
import render.VideoRendererListener;

// The player's own callback: reaches the collector through its holder.
public final class PlayerCallback implements Callback2, VideoRendererListener {
    public final SessionHolder target;

    public PlayerCallback(SessionHolder target) {
        this.target = target;
    }
}
