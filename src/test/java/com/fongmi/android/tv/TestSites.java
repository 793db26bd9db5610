package com.fongmi.android.tv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;

import oOoOo0OoOoOo0o0o.oOoOoOo0oOo0o0oO_2;

// The screen tests' loopback server: each path (with its query) answers the body put for it, others 404; and
// HomeActivity started with a config URL typed into its settings page and loaded.
public final class TestSites extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    public final Map<String, String> bodies = new ConcurrentHashMap<>();

    public TestSites() {
        server.setDispatcher(this);
    }

    public String url(String path) {
        return server.url(path).toString();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String body = bodies.get(request.getPath());
        return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
    }

    public static HomeActivity home(String configUrl) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        load(home, configUrl);
        return home;
    }

    // types the URL into the settings page, loads it and waits for the load to end
    public static void load(HomeActivity home, String url) {
        View page = home.findViewById(R.id.page_setting);
        ((EditText) page.findViewById(R.id.url)).setText(url);
        page.findViewById(R.id.load).performClick();
        await(() -> !oOoOoOo0oOo0o0oO_2.dialog.isShowing());
    }

    // HomeActivity with a config of one site whose first video has these episodes ("name$url#..."), and the video
    // screen that video opens, showing them
    public VideoActivity video(String episodes) {
        bodies.put("/s.json", "{\"sites\":[{\"key\":\"s\",\"name\":\"S\",\"api\":\"" + url("/s") + "\"}]}");
        bodies.put("/s?ac=list&pg=1", "{\"list\":[{\"vod_id\":\"1\",\"vod_name\":\"V\"}]}");
        bodies.put("/s?ac=detail&ids=1", "{\"list\":[{\"vod_play_from\":\"A\",\"vod_play_url\":\"" + episodes + "\"}]}");
        HomeActivity home = home(url("/s.json"));
        ViewGroup list = home.findViewById(R.id.page_vod).findViewById(R.id.recycler);
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> video.episodes.getChildCount() > 0);
        return video;
    }

    // runs the main looper until done (at most 5 s)
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
