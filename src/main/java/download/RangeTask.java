package download;

import common.Holder;

import java.util.HashMap;

// One range of a MultiRangeDownload, not complete until TaskRunnable case 12 runs for it.
public class RangeTask {
    public final Holder state;
    public final int index;
    public final String range;

    public RangeTask(MultiRangeDownload download, int index, String range) {
        this.state = download.state;
        this.index = index;
        this.range = range;
        ((HashMap) state.first).put(index, Boolean.FALSE);
    }
}
