package app.download;

// One event for the collector's listeners. kind: 6 audio enabled, 1 audio disabled (1013) or video input format (1017),
// 0 audio input format, 2-5 the load events, 7 a DRM session error.
public final class DownloadEvent {
    public final DownloadRequest request;
    public final Object data;
    public final Object extra;
    public final int kind;

    public DownloadEvent(DownloadRequest request, Object data, int kind) {
        this(request, data, null, kind);
    }

    public DownloadEvent(DownloadRequest request, Object data, Object extra, int kind) {
        this.request = request;
        this.data = data;
        this.extra = extra;
        this.kind = kind;
    }
}
