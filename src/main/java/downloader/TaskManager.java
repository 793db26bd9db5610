package downloader;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2;

import app.task.TaskRunnable;
import app.videodownload.StoragePermissionListener;

import com.fongmi.android.tv.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import video.hls.HlsUtils;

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

    // The video screen's download of the playing episode: after the storage permission the task is added, recorded
    // and its video read (app.task case 14), which starts its download.
    public static void download(Activity activity, String url, String name, Map headers) {
        com.bumptech.glide.oOoOoOo0O0O0oO0o_2.OoOo0OoOo0oO0O0O(activity).oOo0oOo0O0oOoO0o(Manifest.permission.WRITE_EXTERNAL_STORAGE).oOoO0o0oOo0oO0Oo(granted -> {
            if (!granted) return;
            DownloadTask task = new DownloadTask(activity.getApplicationContext(), url, name, headers);
            getInstance().tasks.add(task);
            new StoragePermissionListener(task.records, task.record, 0).run();
            getInstance().handler.sendEmptyMessage(100);
            OoOo0oOoO0Oo0Oo0_2 callback = new OoOo0oOoO0Oo0Oo0_2(null, null, null, 0, false);
            callback.oOoO0OoO0oOo0oOo = task;
            callback.OoOo0oO0o0o0oOo0 = headers;
            App.execute(new TaskRunnable(null, task.item, callback, headers));
        });
    }

    // A delete the user confirmed: the transform stops (dispatch 27), the task, its record and its files go.
    public void remove(DownloadTask task) {
        new app.dispatch.TaskRunnable(task, 27).run();
        tasks.remove(task);
        new StoragePermissionListener(task.records, task.record, 3).run();
        HlsUtils.deleteRecursive(task.dir);
        handler.sendEmptyMessage(100);
    }
}
