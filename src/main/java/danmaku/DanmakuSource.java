package danmaku;

import java.io.InputStream;

// The data a danmaku file is read from.
public class DanmakuSource {
    public InputStream stream;
}
