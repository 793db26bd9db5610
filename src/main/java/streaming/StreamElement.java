package streaming;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;

// A streamed media period: its track loaders, the session client and what went wrong loading.
public final class StreamElement {
    public final ArrayList trackLoaders = new ArrayList();
    public final Client client = new Client();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public IOException loadError;
    public playback.StreamPlaybackException playbackError;
    public boolean prepared;
    public boolean usingFallback;
    public int bindRetryCount;

    // The least position buffered by the loaders still running, 0 when none.
    public long getBufferedPosition() {
        long position = Long.MAX_VALUE;
        for (Object loader : trackLoaders) {
            TrackLoader trackLoader = (TrackLoader) loader;
            if (!trackLoader.canceled) position = Math.min(position, trackLoader.bufferedUs);
        }
        return position == Long.MAX_VALUE ? 0 : position;
    }

    // Loads again over the fallback transport; the loaders of the first transport stop.
    public static void restartWithFallback(StreamElement element) {
        element.usingFallback = true;
        for (Object loader : element.trackLoaders) ((TrackLoader) loader).cancelLoad();
    }

    // The session with the server; state 1 once playback has ended.
    public static final class Client {
        public int state;
    }
}
