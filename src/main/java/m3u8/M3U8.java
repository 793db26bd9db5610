package m3u8;

import java.util.ArrayList;

public class M3U8 {

    public final String url;
    public final ArrayList segments = new ArrayList<>();
    public int targetDuration;
    public int version;
    public int sequence;
    public boolean hasEndList;

    public M3U8(String url) {
        this.url = url;
    }
}
