package media;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.player.SessionHolder;
import collect.ImmutableList;
import common.Period;
import common.Timeline;
import source.MediaPeriodId;

// Where playback stands: the window, the queue of periods, the one playing, the one read and the player's current one.
public final class MediaQueueTracker {
    public int windowIndex;
    public ImmutableList queue;
    public MediaPeriodId playingPeriod;
    public MediaPeriodId readingPeriod;
    public MediaPeriodId currentPlayerPeriod;
    public final Period period = new Period();
    public final Map<MediaPeriodId, Timeline> periodTimelines = new HashMap<>();

    // The queued period the player is in, else the playing one if nothing is queued.
    public static MediaPeriodId findCurrentPlayerPeriod(SessionHolder player, ImmutableList queue, MediaPeriodId playingPeriod, Period period) {
        Timeline timeline = player.getCurrentTimeline();
        Object uid = timeline.isEmpty() ? null : timeline.getPeriod(player.periodIndex, period).uid;
        for (Object id : queue) if (((MediaPeriodId) id).periodUid.equals(uid)) return (MediaPeriodId) id;
        if (queue.isEmpty() && playingPeriod != null && playingPeriod.periodUid.equals(uid)) return playingPeriod;
        return null;
    }

    // Keeps, for each known period that the timeline holds, that timeline.
    public void updatePeriodTimelines(Timeline timeline) {
        periodTimelines.clear();
        List ids = queue.isEmpty() ? Arrays.asList(playingPeriod, readingPeriod, currentPlayerPeriod) : queue;
        for (Object id : ids) {
            if (id != null && timeline.getIndexOfPeriod(((MediaPeriodId) id).periodUid) != -1) periodTimelines.put((MediaPeriodId) id, timeline);
        }
        if (currentPlayerPeriod != null && timeline.getIndexOfPeriod(currentPlayerPeriod.periodUid) != -1) periodTimelines.put(currentPlayerPeriod, timeline);
    }
}
