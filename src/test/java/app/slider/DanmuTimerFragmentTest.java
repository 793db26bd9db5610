package app.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import core.AppResources;
import danmu.DanmuData;
import timer.TimerBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DanmuTimerFragmentTest {
    private final DanmuData data = AppResources.danmuData;
    private FragmentActivity activity;
    private DanmuTimerFragment fragment;
    private TimerBinding b;

    @Before
    public void open() {
        data.remainingMillis = 0;
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new DanmuTimerFragment();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        b = fragment.binding;
    }

    private void assertRows(int start, int stop) {
        assertEquals(start, b.startLayout.getVisibility());
        assertEquals(stop, b.stopLayout.getVisibility());
    }

    @Test
    public void choosesStartsCountsDownAndStops() {
        assertSame(fragment, data.timerFragment);
        assertRows(View.VISIBLE, View.GONE);
        b.hoursView.performClick();
        b.minutesView.performClick();
        b.secondsView.performClick();
        b.tenthsView.performClick();
        assertEquals("01:01:01.1", b.timeView.getText().toString());

        b.startButton.performClick();
        assertRows(View.GONE, View.VISIBLE);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("01:00:59.1", b.timeView.getText().toString());

        b.stopButton.performClick();
        assertRows(View.VISIBLE, View.GONE);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("01:00:59.1", b.timeView.getText().toString());

        activity.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(data.timerFragment);
    }

    @Test
    public void endedCountdownClearsTheTimerAndShowsTheStartRow() {
        b.tenthsView.performClick();
        b.tenthsView.performClick();
        b.startButton.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(data.countDownTimer);
        assertEquals("00:00:00.0", b.timeView.getText().toString());
        assertRows(View.VISIBLE, View.GONE);
    }
}
