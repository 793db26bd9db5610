package player.decoder;

import app.download.DownloadSession;

// The player's playback thread side: reports its period queue to the collector.
public final class PlayerInternal {
    public final DownloadSession analyticsCollector;

    public PlayerInternal(DownloadSession analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }
}
