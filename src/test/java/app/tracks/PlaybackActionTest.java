package app.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import OoOo0OoOoO0oOo0o.oOo0oOoOoO0o0O0O_2;
import OoOo0OoOoO0oOo0o.oOoOo0O0Oo0O0o0o_2;
import OoOoO0O0o0oOoO0O.oOoO0OoO0oOo0oOo_2;
import app.backup.ui.oOoOoOoOoO0oOo0o_2;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import oOoOo0OoOoOo0o0o.oOoOoOo0oOo0o0oO_2;
import oOoOoOo0oO0O0o0O.oOoOoOo0O0O0oO0o_2;

@RunWith(RobolectricTestRunner.class)
public class PlaybackActionTest {

    @Test
    public void buildsOneTrackInfoPerTrack() {
        oOoOo0O0Oo0O0o0o_2 format = new oOoOo0O0Oo0O0o0o_2(0);
        int[] supports = {4, 3, 0};
        List<Object> infos = new PlaybackAction(new oOoOoO0oOoO0OoOo_2(), "zh", "en", 0).oOoO0o0oOo0oO0Oo(2, new oOo0oOoOoO0o0O0O_2(format, format, format), supports);
        assertEquals(3, infos.size());
        for (int i = 0; i < 3; i++) {
            OoOoOo0O0Oo0o0oO_2 info = (OoOoOo0O0Oo0o0oO_2) infos.get(i);
            assertEquals(List.of(2, i, supports[i], "zh", "en"), List.of(info.rendererIndex, info.trackIndex, info.support, info.language, info.preferredLanguage));
        }
    }

    @Test
    public void pushedFileOpensTheVideoScreen() {
        oOoO0OoO0oOo0oOo_2 activity = Robolectric.buildActivity(oOoO0OoO0oOo0oOo_2.class).setup().get();
        new PlaybackAction(activity, "/sdcard/a.mp4", "a", 4).oOoOoOoOoOoOoO0o(true);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("push_agent", intent.getStringExtra("key"));
        assertEquals("file:///sdcard/a.mp4", intent.getStringExtra("id"));
    }

    @Test
    public void loadsOnlyAVideoConfig() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        oOoOoOoOoO0oOo0o_2 screen = new oOoOoOoOoO0oOo0o_2();
        activity.getFragmentManager().beginTransaction().add(screen, "settings").commitNow();
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"sites\":[]}"));
            String url = server.url("/vod.json").toString();
            new PlaybackAction(screen, new Config(url, 1), url).oOoOoOoOoOoOoO0o(true);
            assertNull(oOoOoOo0O0O0oO0o_2.config);

            Config config = new Config(url, 0);
            new PlaybackAction(screen, config, url).oOoOoOoOoOoOoO0o(true);
            assertSame(config, oOoOoOo0O0O0oO0o_2.config);
            assertTrue(oOoOoOo0oOo0o0oO_2.dialog.isShowing());
            server.takeRequest();
            for (int i = 0; i < 100 && oOoOoOo0O0O0oO0o_2.json == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("{\"sites\":[]}", oOoOoOo0O0O0oO0o_2.json);
            assertFalse(oOoOoOo0oOo0o0oO_2.dialog.isShowing());
        }
    }
}
