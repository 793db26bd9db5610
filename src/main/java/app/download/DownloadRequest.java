package app.download;

// Where an event happened: the window and the period key.
public final class DownloadRequest {
    public final int windowIndex;
    public final Object key;

    public DownloadRequest(int windowIndex, Object key) {
        this.windowIndex = windowIndex;
        this.key = key;
    }
}
