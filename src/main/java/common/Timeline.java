package common;

import java.util.List;

// The periods the player can play, by uid.
public final class Timeline {
    public final List uids;

    public Timeline(List uids) {
        this.uids = uids;
    }

    public boolean isEmpty() {
        return uids.isEmpty();
    }

    public int getIndexOfPeriod(Object uid) {
        return uids.indexOf(uid);
    }

    public Period getPeriod(int index, Period period) {
        period.uid = uids.get(index);
        return period;
    }
}
