package app.player;

import app.download.DownloadSession;
import common.Timeline;

// The player: holds its event collector, its timeline and the index of the period it is in.
public class SessionHolder {
    public final DownloadSession session;

    public SessionHolder(DownloadSession session) {
        this.session = session;
    }

    public Timeline timeline;
    public int periodIndex;

    public Timeline getCurrentTimeline() {
        return timeline;
    }
}
