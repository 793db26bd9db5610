package app.task;

import android.os.Handler;
import android.os.Looper;

import com.fongmi.android.tv.bean.Parse;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.audio.TaskRunnable;
import app.callback.Listener;
import config.HttpConfig;
import http.HttpClients;
import okhttp3.Request;
import okhttp3.Response;

// Finds a video page's play url through parsers; the first result reaches the listener and finishes the task
public final class BackupTask {
    public Listener listener;

    public BackupTask(Listener listener) {
        this.listener = listener;
    }

    // Asks the parser (its url + the page url) for a JSON answer {"url": ..., "header": {...}}
    public void loadParse(Parse parse, String query, boolean error) throws Exception {
        Request request = new Request.Builder().url(parse.getUrl() + query).build();
        try (Response response = HttpClients.client(HttpConfig.DEFAULT).newCall(request).execute()) {
            JSONObject object = new JSONObject(response.body().string());
            String url = object.optString("url");
            if (url.isEmpty()) return;
            Map<String, String> headers = new HashMap<>();
            JSONObject header = object.optJSONObject("header");
            if (header != null) {
                for (Iterator<String> keys = header.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    headers.put(key, header.getString(key));
                }
            }
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, headers, url, parse.getName(), 3));
        }
    }

    public void finish() {
        listener = null;
    }
}
