package app.audio;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.sink.Session;

// The shared thread that releases audio tracks; shut down when no release is pending
public final class ExecutorHolder {
    public static final Object LOCK = new Object();
    public static int refCount;
    public static ExecutorService executor;

    // Releases the track off this thread, then tells the session on this thread
    public static void release(AudioTrack track, Session session, TaskOwner owner) {
        Handler handler = new Handler(Looper.myLooper());
        synchronized (LOCK) {
            if (executor == null) executor = Executors.newSingleThreadExecutor();
            refCount++;
            executor.execute(new TaskRunnable(track, session, handler, owner, 0));
        }
    }
}
