package app.download;

public interface DownloadListener {
    void onEvent(DownloadRequest request, int code, DownloadEvent event);
}
