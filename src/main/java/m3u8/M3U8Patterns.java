package m3u8;

import java.util.regex.Pattern;

// Tag values of a playlist line, one capture group each
public final class M3U8Patterns {

    public static final Pattern EXTINF = Pattern.compile("#EXTINF:(-?[\\d.]+)");
    public static final Pattern BYTERANGE = Pattern.compile("#EXT-X-BYTERANGE:(\\d+(?:@\\d+)?)");
    public static final Pattern TARGET_DURATION = Pattern.compile("#EXT-X-TARGETDURATION:(\\d+)");
    public static final Pattern VERSION = Pattern.compile("#EXT-X-VERSION:(\\d+)");
    public static final Pattern MEDIA_SEQUENCE = Pattern.compile("#EXT-X-MEDIA-SEQUENCE:(\\d+)");
    public static final Pattern METHOD = Pattern.compile("METHOD=(NONE|AES-128|SAMPLE-AES)");
    public static final Pattern KEYFORMAT = Pattern.compile("KEYFORMAT=\"(.+?)\"");
    public static final Pattern IV = Pattern.compile("IV=([^,]+)");
    public static final Pattern URI = Pattern.compile("URI=\"(.+?)\"");
    public static final Pattern MAP_BYTERANGE = Pattern.compile("BYTERANGE=\"(\\d+(?:@\\d+)?)\"");
}
