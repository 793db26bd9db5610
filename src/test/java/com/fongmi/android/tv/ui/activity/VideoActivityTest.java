package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.TestSites;
import com.fongmi.android.tv.ui.custom.*;
import com.google.android.material.slider.Slider;

import bus.Bus;
import data.BaseDao;
import event.ActionEvent;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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

    // the dialog a button opens: its rows and its selected one, which has the focus
    private static String dialog(Activity screen, int button) {
        screen.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        CustomRecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        return IntStream.range(0, list.getChildCount()).mapToObj(i -> ((TextView) list.getChildAt(i)).getText()).collect(Collectors.joining(" ")) + " " + list.selectedPosition + list.getChildAt(list.selectedPosition).isFocused();
    }

    // the video screen of an item with two episodes and two danmaku sources
    private VideoActivity controls() {
        put("/a?ac=list&pg=1", "{'list':[{'vod_id':'1','vod_name':'One'}]}");
        put("/a?ac=detail&ids=1", "{'list':[{'vod_play_from':'A','vod_play_url':'E1$http://v/1#E2$http://v/2'}],'danmaku':[{'name':'D1'},{'name':'D2'}]}");
        return video(TestSites.home(config("", "a")));
    }

    @Test
    public void danmakuStyleIsSavedAndTheTimerCountsDownInTheirSheets() {
        VideoActivity screen = controls();
        BaseDao.putInt("danmu_line", 20); // out of range: shown as 15
        screen.findViewById(R.id.danmu_style).performClick();
        ((Slider) screen.findViewById(R.id.speed_slider)).setValue(3);
        screen.findViewById(R.id.danmu_style).performClick();
        assertEquals("Fast 15.0", texts(screen, R.id.speed_view) + " " + ((Slider) screen.findViewById(R.id.line_slider)).getValue());
        screen.findViewById(R.id.danmu_timer).performClick();
        screen.findViewById(R.id.tenths_view).performClick();
        screen.findViewById(R.id.start_button).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.stop_layout).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:00:00.0", texts(screen, R.id.time_view));
        for (int id : new int[]{R.id.hours_view, R.id.minutes_view, R.id.seconds_view, R.id.start_button, R.id.stop_button}) {
            screen.findViewById(id).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // 01:01:01.0 counted down about a second, then stopped
        assertTrue(texts(screen, R.id.time_view).matches("01:0(1:00.0|0:59.9)") && screen.findViewById(R.id.content_layout).getVisibility() == 0);
    }

    @Test
    public void serverActionsAndAudioFocusMoveThePlayerAndTheControlsFollow() {
        VideoActivity screen = controls();
        assertTrue(texts(screen, R.id.clock).matches("\\d\\d:\\d\\d:\\d\\d"));
        screen.episodes.getChildAt(0).performClick();
        screen.player.duration = 9000;
        Bus.get().post(new ActionEvent("next", 5, 0, -1));
        Bus.get().post(new ActionEvent("seek:3000", 5, 0, -1));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("E2 3000", screen.name + " " + ((CustomSeekView) screen.findViewById(R.id.seek)).seek.getProgress());
        assertTrue(screen.episodes.getChildAt(1).isFocused());
        assertEquals("E1 E2 1true", dialog(screen, R.id.list));
        assertEquals("D1 D2 0true", dialog(screen, R.id.danmaku));

        shadowOf((AudioManager) screen.getSystemService(Activity.AUDIO_SERVICE)).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        ShadowLooper.idleMainLooper();
        Bus.get().post(new ActionEvent("jump", 5, 0, -1)); // unknown: nothing changes
        assertEquals("E2 3000 false", screen.name + " " + screen.player.getCurrentPosition() + " " + screen.player.isPlaying());
        Bus.get().post(new ActionEvent("play", 5, 0, -1));
        assertTrue(screen.player.isPlaying());
        screen.findViewById(R.id.floating).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof compat.CompatDialog floating && floating.isShowing());
        dialog(screen, R.id.list);
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.recycler)).getChildAt(0).performClick(); // plays it
        assertEquals("E1", screen.name);
    }
}
