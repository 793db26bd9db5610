package download;

import common.Holder;

import java.util.HashMap;

// A download in ranges: state holds (range index -> complete, this); it finishes when every range is.
public class MultiRangeDownload {
    public final Holder state = new Holder(new HashMap<Integer, Boolean>(), this, null, null);
    public long totalSize;
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
