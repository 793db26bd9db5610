package m3u8;

public class M3U8Segment {

    public String name;
    public String url;
    public float duration;
    public int index;
    public boolean hasDiscontinuity;
    public String byteRange;
    public boolean hasKey;
    public String method;
    public String keyUri;
    public String keyIv;
    public boolean hasInitSegment;
    public String initSegmentUri;
    public String initSegmentByteRange;
}
