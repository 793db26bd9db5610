package oOoOoOo0oO0O0o0O;

import android.os.Handler;
import android.os.Looper;

import com.fongmi.android.tv.bean.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// The video site config: loading reads the config's text from its URL off the main thread, then runs the callback on it.
public final class oOoOoOo0O0O0oO0o_2 {
    public static Config config;
    public static String json;

    public static void oOoOo0O0Oo0O0o0o(Config config, Runnable callback) {
        oOoOoOo0O0O0oO0o_2.config = config;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String text = null;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(config.getUrl()).build()).execute()) {
                if (response.isSuccessful()) text = response.body().string();
            } catch (Exception ignored) {
            }
            String result = text;
            main.post(() -> {
                json = result;
                callback.run();
            });
        }).start();
    }
}
