package model;

import m3u8.M3U8;

// A video to download: its address, cover, what parsing found out.
public final class VideoTaskItem {
    public final String url;
    public String finalUrl;
    public String coverUrl;
    public String coverPath;
    public String fileName;
    public String mimeType;
    public long totalLength;
    public M3U8 m3u8;

    public VideoTaskItem(String url) {
        this.url = url;
    }
}
