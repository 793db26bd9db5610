package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.widget.MediaController;
import android.widget.TextView;

import app.download.DownloadSession;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.github.catvod.crawler.Spider;
import common.Holder;
import databinding.LiveListBinding;
import dialog.*;
import floating.FloatController;
import org.chromium.net.AndroidTelephonyManagerBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import setting.*;
import utils.ClockTask;
import utils.ClockTicker;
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
    public void dialogsShowOnceAndScrollToTheirSelection() {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        run(new DialogTrigger(activity), 2);
        run(new DialogTrigger(activity), 2);
        assertEquals(1, activity.getFragmentManager().getFragments().size());

        TrackDialog track = new TrackDialog();
        for (int i = 0; i < 3; i++) track.adapter.items.add(new Track());
        ((Track) track.adapter.items.get(2)).selected = true;
        ListDialog list = new ListDialog();
        list.adapter.selectedPosition = 1;
        track.show(activity.getSupportFragmentManager(), null);
        list.show(activity.getSupportFragmentManager(), null);
        idle(0);
        assertEquals(2, track.binding.recycler.selectedPosition);
        assertEquals(1, list.binding.recycler.selectedPosition);

        DanmakuDialog danmaku = new DanmakuDialog();
        danmaku.binding = LiveListBinding.inflate(LayoutInflater.from(app), null);
        danmaku.binding.recycler.selectedPosition = 5;
        danmaku.adapter.items.add(new Danmaku());
        run(danmaku, 3);
        assertEquals(0, danmaku.binding.recycler.selectedPosition);
    }

    @Test
    public void pagesViewsAndClock() throws Exception {
        ClockTask clock = new ClockTask("yyyy");
        TextView time = new TextView(app);
        ((List) clock.clock.second).add(time);
        int[] ticks = {0};
        clock.clock.fourth = (ClockTicker) () -> ticks[0]++;
        run(clock, 24);
        assertEquals(1, ticks[0]);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), time.getText().toString());

        CustomSeekView seek = new CustomSeekView(app, null);
        seek.player = new MediaController.MediaPlayerControl() {
            public void start() {}
            public void pause() {}
            public int getDuration() { return 9000; }
            public int getCurrentPosition() { return 3000; }
            public void seekTo(int pos) {}
            public boolean isPlaying() { return true; }
            public int getBufferPercentage() { return 0; }
            public boolean canPause() { return true; }
            public boolean canSeekBackward() { return true; }
            public boolean canSeekForward() { return true; }
            public int getAudioSessionId() { return 0; }
        };
        run(seek, 18);
        assertEquals(3000, seek.seek.getProgress());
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

        FloatController floating = new FloatController(app);
        run(floating, 19);
        Dialog dialog = (Dialog) floating.view.dialogWrapper.value;
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());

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
