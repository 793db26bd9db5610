package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.download.DownloadEvent;
import app.download.DownloadSession;
import app.player.PlayerCallback;
import app.player.SessionHolder;
import source.MediaPeriodId;
import player.decoder.DecoderCounters;

@RunWith(RobolectricTestRunner.class)
public class CallbackPosterTest {

    @Test
    public void audioEnabledAndDisabledReachTheCollectorsListener() {
        DownloadSession session = new DownloadSession();
        MediaPeriodId playing = new MediaPeriodId("p"), reading = new MediaPeriodId("r");
        session.owner.playingPeriod = playing;
        session.owner.readingPeriod = reading;
        List<Integer> codes = new ArrayList<>();
        List<DownloadEvent> events = new ArrayList<>();
        session.listeners.add((request, code, event) -> { codes.add(code); events.add(event); });
        CallbackPoster poster = new CallbackPoster(new Handler(Looper.getMainLooper()), new PlayerCallback(new SessionHolder(session)));
        DecoderCounters counters = new DecoderCounters();

        poster.postCallback(counters);
        assertEquals(0, codes.size());
        shadowOf(Looper.getMainLooper()).idle();
        new PostRunnable(poster, counters, 0).run();

        assertEquals(List.of(1013, 1007), codes);
        assertEquals(1, events.get(0).kind);
        assertSame(counters, events.get(0).data);
        assertSame(playing, events.get(0).request.key); // disabled: the playing period
        assertEquals(6, events.get(1).kind);
        assertSame(reading, events.get(1).request.key); // enabled: the reading one
    }
}
