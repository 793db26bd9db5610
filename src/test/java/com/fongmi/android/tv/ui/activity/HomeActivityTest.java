package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Site;

import config.SiteConfig;
import fragment.VodFragment;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @Test
    public void appLaunchesIntoTheVideoPage() {
        Intent launch = home.getPackageManager().getLaunchIntentForPackage(home.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(home.getFragmentManager().findFragmentById(R.id.page_vod) instanceof VodFragment);
        assertEquals(0, home.pager.getDisplayedChild());
    }

    @Test
    public void barItemsSwitchPagesAndOpenLive() {
        ViewGroup bar = (ViewGroup) home.binding.navigation.getChildAt(0); // video, music, TV
        bar.getChildAt(1).performClick();
        assertEquals(1, home.pager.getDisplayedChild());
        assertEquals(R.id.nav_item_music, home.binding.navigation.getSelectedItemId());
        bar.getChildAt(0).performClick();
        assertEquals(0, home.pager.getDisplayedChild());
        bar.getChildAt(2).performClick();
        assertEquals(LiveActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.id.nav_item_video, home.binding.navigation.getSelectedItemId());
    }

    @Test
    public void secondBackWithinTheDelayLeaves() {
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
        other.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        other.onBackPressed();
        assertFalse(other.isFinishing());
    }

    @Test
    public void searchAsksEverySite() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            for (String key : new String[]{"a", "b"}) {
                Site site = new Site(key, key);
                site.setApi(server.url("/" + key).toString());
                SiteConfig.instance.items.add(site);
                server.enqueue(new MockResponse().setBody("{}"));
            }
            CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
            collect.binding.keyword.setText(" tv ");
            collect.search();
            String paths = server.takeRequest(5, TimeUnit.SECONDS).getPath() + server.takeRequest(5, TimeUnit.SECONDS).getPath();
            assertTrue(paths, paths.contains("/a?wd=tv&") && paths.contains("/b?wd=tv&"));
        } finally {
            SiteConfig.instance.items.clear();
        }
    }
}
