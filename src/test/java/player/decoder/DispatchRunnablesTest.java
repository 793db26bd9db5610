package player.decoder;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.download.DownloadSession;
import app.player.SessionHolder;
import eventdispatch.ExtraListener;
import eventdispatch.Listener;
import eventdispatch.Payload;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnablesTest {

    @Test
    public void eachRunnableDeliversItsCallWithIndexAndPayload() {
        DownloadSession session = new DownloadSession();
        List<Object> seen = new ArrayList<>();
        session.listeners.add((request, code, event) -> seen.add(List.of(code, event.kind, request.windowIndex, request.key, event.data, String.valueOf(event.extra))));
        SessionOwner owner = new SessionOwner(new SessionHolder(session));
        Payload id = new Payload() {};
        Listener data = new Listener() {};
        ExtraListener info = new ExtraListener() { public String toString() { return "info"; } };
        Pair pair = Pair.create(3, id);

        new DispatchRunnable(owner, pair, data, 0).run();
        new DispatchRunnable(owner, pair, data, 1).run();
        new ListenerDispatchRunnable(owner, pair, info, data, 0).run();
        new ListenerDispatchRunnable(owner, pair, info, data, 1).run();

        assertEquals(List.of(
                List.of(1004, 2, 3, id, data, "null"),
                List.of(1005, 3, 3, id, data, "null"),
                List.of(1000, 4, 3, id, data, "info"),
                List.of(1001, 5, 3, id, data, "info")), seen);
    }
}
