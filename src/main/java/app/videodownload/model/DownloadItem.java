package app.videodownload.model;

// A video download and the columns its record keeps
public final class DownloadItem {
    public final String videoUrl;
    public int state;
    public float percent;
    public boolean recorded;

    public DownloadItem(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
