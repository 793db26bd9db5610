package app.player;

import app.audio.Callback2;

// The player's own callback: reaches the collector through its holder.
public final class PlayerCallback implements Callback2 {
    public final SessionHolder target;

    public PlayerCallback(SessionHolder target) {
        this.target = target;
    }
}
