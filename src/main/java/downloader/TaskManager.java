package downloader;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

// The download tasks; its screens listen and refresh on message 100.
public final class TaskManager {
    private static TaskManager instance;
    public final List<Object> tasks = new ArrayList<>();
    public final List<Listener> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 100) for (Listener listener : listeners) listener.onRefresh();
        return true;
    });
    public Listener callback;

    public interface Listener {
        void onRefresh();
    }

    public static synchronized TaskManager getInstance() {
        if (instance == null) instance = new TaskManager();
        return instance;
    }
}
