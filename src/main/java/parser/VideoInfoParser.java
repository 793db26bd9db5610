package parser;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import download.DownloadUtils;
import model.VideoTaskItem;
import video.hls.HlsUtils;

// Finds out what a video address holds: an m3u8 playlist or a file of some length.
public final class VideoInfoParser {

    public static void parseM3u8(VideoTaskItem item, Map headers, android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2 callback) {
        try {
            item.m3u8 = HlsUtils.parseNetworkM3U8Info(item.finalUrl, headers, 0);
            ((ParseListener) callback.oOoO0OoO0oOo0oOo).onParsed(item, (Map) callback.OoOo0oO0o0o0oOo0);
        } catch (Exception e) {
            callback.oOoOoO0oOo0oO0O0(e);
        }
    }

    // The length the server gives, asked once more with a range when it gives none; -1 if still unknown.
    public static long getContentLength(VideoTaskItem item, Map headers, HttpURLConnection connection, boolean retried) throws Exception {
        long length = connection.getContentLengthLong();
        if (length > 0 || retried) return length > 0 ? length : -1;
        Map range = headers == null ? new HashMap() : new HashMap(headers);
        range.put("Range", "bytes=0-");
        HttpURLConnection again = DownloadUtils.openConnection(item.finalUrl, range, true);
        try {
            return getContentLength(item, headers, again, true);
        } finally {
            DownloadUtils.closeConnection(again);
        }
    }
}
