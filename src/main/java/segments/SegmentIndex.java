package segments;

// The segments of a representation: counts, times and uris.
public interface SegmentIndex {
    long getFirstIndex();

    long getFirstAvailableIndex(long elapsedRealtimeMs, long lastDurationMs);

    long getIndexCount(long periodDurationUs);

    long getMinSize(long indexIntervalUs, long loadPositionUs);

    long getMaxSize(long indexIntervalUs, long loadPositionUs);

    long getTimeUs(long bytesLoaded);

    long getDurationUs(long playoutPositionUs, long outputStreamResetTimeUs);

    long getNextAvailableTimeUs(long playbackPositionUs, long bufferedDurationUs);

    manifest.SegmentUri getSegmentUri(long j);

    boolean isExplicit();
}
