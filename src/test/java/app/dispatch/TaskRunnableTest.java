package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import app.download.DownloadSession;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.*;
import com.github.catvod.crawler.Spider;
import common.Holder;
import dialog.*;
import org.chromium.net.AndroidTelephonyManagerBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import setting.*;
import utils.ResultHandler;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    private final App app = App.instance;

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void run(Object target, int kind) {
        new TaskRunnable(target, kind).run();
    }

    @Test
    public void promptDialogShowsOnce() {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        run(new DialogTrigger(activity), 2);
        run(new DialogTrigger(activity), 2);
        assertEquals(1, activity.getFragmentManager().getFragments().size());
    }

    @Test
    public void appLevelTasks() throws Exception {
        boolean[] destroyed = {false};
        run(new Spider() {
            @Override
            public void destroy() {
                destroyed[0] = true;
            }
        }, 0);
        assertTrue(destroyed[0]);

        DownloadSession session = new DownloadSession();
        int[] code = {0};
        session.listeners.add((request, c, event) -> code[0] = c);
        run(session, 1);
        assertEquals(1028, code[0]);
        assertTrue(session.listeners.isEmpty());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        assertTrue(home.backPressed);
        idle(2);
        assertFalse(home.backPressed);

        HandlerThread thread = new HandlerThread("t");
        thread.start();
        run(thread, 23);
        thread.join(2000);
        assertFalse(thread.isAlive());

        List<Object> results = new ArrayList<>();
        List<Object> list = Collections.singletonList("r");
        run(new Holder(null, (ResultHandler) results::addAll, list, null), 26);
        assertEquals(list, results);

        run(null, 28);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("boot_live", true));
        Intent live = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertTrue((live.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkCountryIso("nz");
        AndroidTelephonyManagerBridge bridge = new AndroidTelephonyManagerBridge(telephony);
        run(bridge, 99);
        assertEquals("nz", bridge.networkCountryIso);
    }
}
