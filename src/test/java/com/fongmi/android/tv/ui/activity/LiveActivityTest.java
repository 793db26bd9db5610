package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.TestSites;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The live screen of lives on loopback M3U lists
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    private final TestSites sites = new TestSites();

    private HomeActivity home() {
        String u = sites.url("/");
        sites.bodies.put("/tv.json", "{\"lives\":[{\"name\":\"L1\",\"url\":\"" + u + "1.m3u\",\"epg\":\"" + u + "e?{name}&{date}\"},{\"name\":\"L2\",\"url\":\"" + u + "2.m3u\"}]}");
        sites.bodies.put("/1.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://one\n#EXTINF:-1 group-title=\"Film\",Two\nhttp://two\n");
        sites.bodies.put("/2.m3u", "#EXTINF:-1,Y\nhttp://y\n");
        sites.bodies.put("/e?Two&" + LocalDate.now(), "{\"epg_data\":[{\"title\":\"A\",\"start\":\"00:00\",\"end\":\"01:00\"},{\"title\":\"B\",\"start\":\"23:59\",\"end\":\"23:59\"}]}");
        return TestSites.home(sites.url("/tv.json"));
    }

    private static LiveActivity live(Intent intent) {
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        TestSites.await(() -> live.channels.getChildCount() > 0);
        return live;
    }

    private static String rows(ViewGroup list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) text.append(((TextView) list.getChildAt(i)).getText()).append(';');
        return text.toString();
    }

    @Test
    public void groupsChannelsAndPastProgrammesPlayAndTheLiveChanges() {
        HomeActivity home = home();
        ((ViewGroup) home.binding.navigation.getChildAt(0)).getChildAt(2).performClick();
        LiveActivity live = live(shadowOf(home).getNextStartedActivity());
        assertEquals("News;Film; One;", rows(live.groups) + " " + rows(live.channels));
        live.groups.getChildAt(1).performClick();
        assertEquals("Two;", rows(live.channels));
        live.channels.getChildAt(0).performClick();
        TestSites.await(() -> live.epg.getChildCount() > 0);
        assertEquals("00:00-01:00 A;23:59-23:59 B;", rows(live.epg));
        live.epg.getChildAt(1).performClick(); // a future one is not played
        assertEquals("Two http://two", live.getTitle() + " " + live.player.uri);
        live.epg.getChildAt(0).performClick();
        assertEquals("00:00-01:00 A", live.getTitle().toString());

        live.live.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) live.getFragmentManager().getFragments().get(0).getView()).getChildAt(1).performClick();
        TestSites.await(() -> live.groups.getChildCount() == 0); // its list has no #EXTM3U
        assertEquals("Live: L2 0", live.live.getText() + " " + live.channels.getChildCount());
    }

    @Test
    public void bootLiveOpensItWithItsChannels() {
        home().findViewById(R.id.page_setting).findViewById(R.id.boot_live).performClick();
        Robolectric.buildActivity(HomeActivity.class).setup();
        TestSites.await(() -> shadowOf(App.instance).peekNextStartedActivity() != null);
        assertEquals("One;", rows(live(shadowOf(App.instance).getNextStartedActivity()).channels));
    }
}
