package app.player;

import app.download.DownloadSession;

// Holds the player's event collector.
public class SessionHolder {
    public final DownloadSession session;

    public SessionHolder(DownloadSession session) {
        this.session = session;
    }
}
