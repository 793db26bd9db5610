package player.decoder;

import app.player.SessionHolder;

// Forwards a source's events to the collector of its holder.
public final class SessionOwner {
    public final SessionHolder holder;

    public SessionOwner(SessionHolder holder) {
        this.holder = holder;
    }
}
