package source;

import app.source.SourceKey;
import eventdispatch.Payload;

// Names a media period by the uid of its period in the timeline.
public final class MediaPeriodId implements SourceKey, Payload {
    public final Object periodUid;

    public MediaPeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
