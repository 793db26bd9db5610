package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.TestSites;

import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The video screen opened from the video page, and the History and Keep screens it fills
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    private final TestSites sites = new TestSites();

    private void put(String path, String body) {
        sites.bodies.put(path, body.replace('\'', '"'));
    }

    // a config of sites (key and name k, api /k) and more json
    private String config(String more, String... keys) {
        put("/" + keys[0] + ".json", "{'sites':[" + Arrays.stream(keys).map(k -> "{'key':'" + k + "','name':'" + k + "','api':'" + sites.url("/" + k) + "'}").collect(Collectors.joining(",")) + "]" + more + "}");
        return sites.url("/" + keys[0] + ".json");
    }

    // the views' texts (a list: its rows')
    private static String texts(Activity screen, int... ids) {
        return Arrays.stream(ids).mapToObj(screen::findViewById).flatMap(v -> v instanceof ViewGroup g ? IntStream.range(0, g.getChildCount()).mapToObj(g::getChildAt) : Stream.of(v))
                .map(v -> ((TextView) v).getText()).collect(Collectors.joining(" "));
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    // the video page's first video, its screen showing its episodes
    private static VideoActivity video(HomeActivity home) {
        ViewGroup list = home.findViewById(R.id.page_vod).findViewById(R.id.recycler);
        TestSites.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        VideoActivity screen = next(home, VideoActivity.class);
        TestSites.await(() -> screen.episodes.getChildCount() > 0);
        return screen;
    }

    private static <T extends Activity> T records(HomeActivity home, int button, Class<T> type) {
        home.findViewById(R.id.page_vod).findViewById(button).performClick();
        return next(home, type);
    }

    // the key and id the first row opens the video screen with
    private static String opens(Activity screen) {
        ((ViewGroup) screen.findViewById(R.id.recycler)).getChildAt(0).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent.getStringExtra("key") + intent.getStringExtra("id");
    }

    @Test
    public void episodesPlayAndHistoryAndKeepRowsReopenAndDelete() {
        put("/a?ac=list&pg=1", "{'list':[{'vod_id':'1','vod_name':'One'}]}");
        put("/a?ac=detail&ids=1", "{'list':[{'vod_id':'1','vod_play_from':'A$$$B','vod_play_url':'E1$http://v/1#E2$http://v/2$$$F1$http://v/3'}]}");
        HomeActivity home = TestSites.home(config("", "a"));
        VideoActivity screen = video(home);
        assertEquals("One A B E1 E2", texts(screen, R.id.name, R.id.flag, R.id.episode));
        screen.flags.getChildAt(1).performClick();
        screen.episodes.getChildAt(0).performClick();
        assertEquals("F1 http://v/3", screen.name + " " + screen.player.uri);
        screen.findViewById(R.id.keep).performClick();

        HistoryActivity history = records(home, R.id.history, HistoryActivity.class);
        KeepActivity keep = records(home, R.id.keep, KeepActivity.class);
        assertEquals("One One a1 a1", texts(history, R.id.recycler) + " " + texts(keep, R.id.recycler) + " " + opens(history) + " " + opens(keep));
        screen.findViewById(R.id.keep).performClick(); // kept: deleted
        assertEquals("", texts(records(home, R.id.keep, KeepActivity.class), R.id.recycler));
        TestSites.load(home, config("", "b")); // another config: a kept row opens on its home site
        assertEquals("b1", opens(keep));

        history.binding.delete.performClick();
        history.binding.recycler.getChildAt(0).performClick();
        assertEquals("", texts(history, R.id.recycler) + texts(records(home, R.id.history, HistoryActivity.class), R.id.recycler));
        assertFalse(history.adapter.deleteMode);
    }

    @Test
    public void episodePlaysThroughTheChosenParseAndAQuickSearchRowShowsItsItem() {
        put("/a?ac=list&pg=1", "{'list':[{'vod_id':'1','vod_name':'One'}]}");
        put("/a?ac=detail&ids=1", "{'list':[{'vod_play_from':'A','vod_play_url':'E1$http://v/1'}]}");
        put("/b?wd=One&quick=true", "{'list':[{'vod_id':'2','vod_name':'Two'}]}");
        put("/q?u=http://v/1", "{'url':'http://v/2','header':{'Referer':'r'}}");
        put("/b?ac=detail&ids=2", "{'list':[]}");
        VideoActivity screen = video(TestSites.home(config(",'parses':[{'name':'P','url':'/p?u='},{'name':'Q','url':'" + sites.url("/q?u=") + "'}]", "a", "b")));
        TestSites.await(() -> screen.quick.getItemCount() > 0);
        assertEquals("P Q", texts(screen, R.id.parse));
        ((ViewGroup) screen.findViewById(R.id.parse)).getChildAt(1).performClick();
        screen.episodes.getChildAt(0).performClick();
        TestSites.await(() -> screen.url != null);
        assertEquals("E1 http://v/2 {Referer=r}", screen.name + " " + screen.player.uri + " " + screen.player.headers);

        Object shown = screen.mViewModel.result.value;
        ((ViewGroup) screen.findViewById(R.id.quick)).getChildAt(0).performClick();
        TestSites.await(() -> screen.mViewModel.result.value != shown); // an answer with no list
        assertEquals("Two", texts(screen, R.id.name, R.id.flag, R.id.episode));
    }
}
