package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Looper;

import com.fongmi.android.tv.bean.Parse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.task.BackupTask;
import app.ui.base.Dialog2;
import app.ui.binding.TitleBarBinding;
import app.ui.holder.DialogHolder;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    private final List<Object> heard = new ArrayList<>();

    @Test
    public void trackReleasedEventPostedAndExecutorGoneAfterLastRelease() throws Exception {
        AudioTrack track = new AudioTrack.Builder().setBufferSizeInBytes(4096).setAudioFormat(new AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(44100).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build()).build();
        TaskOwner owner = new TaskOwner();
        ExecutorHolder.release(track, heard::add, owner);
        ExecutorService executor = ExecutorHolder.executor;
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertNull(ExecutorHolder.executor);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(owner), heard);
    }

    @Test
    public void dialogShowsFormattedTitleAndTextAndButtonsReachTheListener() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        DialogHolder holder = new DialogHolder((dialog, which) -> heard.add(which));
        new TaskRunnable(holder, activity, "clip", "Delete it?", 1).run();
        Dialog2 dialog = (Dialog2) holder.dialog;
        assertTrue(dialog.isShowing());
        assertEquals("Confirm clip", ((ShadowAlertDialog) shadowOf(dialog)).getTitle().toString());
        assertEquals("Delete it?", ((TitleBarBinding) holder.binding).titleText.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE), heard);
    }

    @Test
    public void parsesCountDownEitherWayAndFirstResultFinishesTheTask() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"url\":\"http://v/1.m3u8\",\"header\":{\"Referer\":\"r\"}}"));
            server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
            BackupTask task = new BackupTask((url, from, headers) -> heard.add(from + " " + url + " " + headers));
            CountDownLatch latch = new CountDownLatch(2);
            new TaskRunnable(task, latch, new Parse("good", server.url("/p?url=").toString()), "page", 2).run();
            new TaskRunnable(task, latch, new Parse("bad", server.url("/p?url=").toString()), "page", 2).run();
            assertEquals(0, latch.getCount());
            assertEquals("/p?url=page", server.takeRequest().getPath());

            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("good http://v/1.m3u8 {Referer=r}"), heard);
            assertNull(task.listener);
        }
    }
}
