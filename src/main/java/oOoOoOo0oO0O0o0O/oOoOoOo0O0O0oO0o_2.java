package oOoOoOo0oO0O0o0O;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;
import com.google.gson.Gson;

import config.ConfigHolder;
import config.SiteConfig;
import config.VodConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// The video site config: loading reads the config's text from its URL (or its file) off the main thread; a config that
// reads fills the sites, lives and parses and becomes VodConfig.config; then the callback runs.
public final class oOoOoOo0O0O0oO0o_2 {

    // The config's JSON
    static final class Body {
        List<Site> sites = new ArrayList<>();
        List<Live> lives = new ArrayList<>();
        List<Parse> parses = new ArrayList<>();
    }

    public static void oOoOo0O0Oo0O0o0o(Config config, Runnable callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Body body = null;
            try {
                String text;
                if (config.getUrl().startsWith("file:")) text = Files.readString(new File(Uri.parse(config.getUrl()).getPath()).toPath());
                else try (Response response = new OkHttpClient().newCall(new Request.Builder().url(config.getUrl()).build()).execute()) {
                    text = response.isSuccessful() ? response.body().string() : null;
                }
                body = new Gson().fromJson(text, Body.class);
            } catch (Exception ignored) {
            }
            Body result = body;
            main.post(() -> {
                if (result != null) {
                    SiteConfig.instance.setItems(result.sites);
                    ConfigHolder.live.items.clear();
                    ConfigHolder.live.items.addAll(result.lives);
                    ConfigHolder.live.current = result.lives.isEmpty() ? null : result.lives.get(0);
                    VodConfig.parses.clear();
                    VodConfig.parses.addAll(result.parses);
                    VodConfig.config = config;
                }
                callback.run();
            });
        }).start();
    }
}
