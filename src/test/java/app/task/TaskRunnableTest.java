package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2;
import android.util.Pair;
import android.view.SurfaceView;

import com.fongmi.android.tv.bean.Result;

import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.support.lastchange.EventedValue;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;

import androidx.lifecycle.oOoOoOoOoO0oOo0o_2;
import androidx.recyclerview.widget.RecyclerView;
import app.audio.CallbackPoster;
import app.download.DownloadEvent;
import app.download.DownloadSession;
import app.player.PlayerCallback;
import app.player.SessionHolder;
import collect.ImmutableListBuilder;
import common.Timeline;
import drm.DrmEventDispatcher;
import error.ExtractException;
import holder.StateHolder;
import loader.LoaderCallback;
import model.VideoTaskItem;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import parser.ParseListener;
import player.decoder.PlayerInternal;
import player.decoder.SessionOwner;
import preview.*;
import source.MediaPeriodId;
import startup.BackgroundEmojiLoader;
import surface.InvalidateTask;
import sync.SurfaceSyncGroupCompat;
import video.VideoEventDispatcher;
import viewmodel.SiteViewModel;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    private final MockWebServer server = new MockWebServer();
    private final DownloadSession session = new DownloadSession();
    private final List<Object[]> events = new ArrayList<>();

    { session.listeners.add((request, code, event) -> events.add(new Object[]{code, request, event})); }

    @After
    public void close() throws IOException { server.shutdown(); }

    private static void run(Object owner, Object payload, Object extra, int type) {
        new TaskRunnable(owner, payload, extra, type).run();
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void dlnaLastChangeReachesTheListener() {
        List<Object> got = new ArrayList<>();
        EventedValue value = new EventedValue() {};
        run(new DlnaEventDispatcher((id, v) -> got.addAll(List.of(id, v))), new GENASubscription() {{ subscriptionId = "uuid:7"; }}, value, 0);
        assertEquals(List.of("uuid:7", value), got);
    }

    @Test
    public void periodQueueIsCopiedIntoTheTracker() {
        session.player = new SessionHolder(session);
        session.player.timeline = new Timeline(List.of("a", "b"));
        session.player.periodIndex = 1;
        MediaPeriodId a = new MediaPeriodId("a"), b = new MediaPeriodId("b"), gone = new MediaPeriodId("c");
        run(new PlayerInternal(session), new ImmutableListBuilder().add(a).add(b).add(gone), b, 1);
        assertEquals(List.of(a, b, gone), session.owner.queue);
        assertSame(a, session.owner.playingPeriod);
        assertSame(b, session.owner.readingPeriod);
        assertSame(b, session.owner.currentPlayerPeriod);
        assertEquals(Set.of(a, b), session.owner.periodTimelines.keySet());
    }

    @Test
    public void drmErrorsReachTheCollectorWithWindowAndPeriod() {
        MediaPeriodId id = new MediaPeriodId("a");
        Exception error = new Exception("drm");
        run(new SessionOwner(new SessionHolder(session)), Pair.create(3, id), error, 2);
        run(new DrmEventDispatcher(5, id), session, error, 7);
        for (int i = 0; i < 2; i++) {
            assertEquals(1024, events.get(i)[0]);
            DownloadEvent event = (DownloadEvent) events.get(i)[2];
            assertEquals(i == 0 ? 3 : 5, event.request.windowIndex);
            assertSame(id, event.request.key);
            assertSame(error, event.data);
        }
    }

    @Test
    public void inputFormatsAreSentWithTheReadingPeriod() {
        session.owner.readingPeriod = new MediaPeriodId("r");
        PlayerCallback callback = new PlayerCallback(new SessionHolder(session));
        app.media.TrackFormat format = new app.media.TrackFormat();
        run(new CallbackPoster(new Handler(Looper.getMainLooper()), callback), format, null, 3);
        run(new VideoEventDispatcher(callback), format, null, 10);
        for (int i = 0; i < 2; i++) {
            assertEquals(i == 0 ? 1009 : 1017, events.get(i)[0]);
            DownloadEvent event = (DownloadEvent) events.get(i)[2];
            assertEquals(i, event.kind);
            assertSame(format, event.data);
            assertSame(session.owner.readingPeriod, event.request.key);
        }
    }

    @Test
    public void surfaceJoinsASyncGroupOnlyWithARootSurfaceControl() {
        SurfaceSyncGroupCompat compat = new SurfaceSyncGroupCompat();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SurfaceView loose = new SurfaceView(activity);
        run(compat, loose, new InvalidateTask(loose), 4);
        assertNull(compat.surfaceSyncGroup);
        SurfaceView view = new SurfaceView(activity);
        activity.setContentView(view);
        idle();
        run(compat, view, new InvalidateTask(view), 4);
        assertNotNull(compat.surfaceSyncGroup);
    }

    @Test
    public void siteRequestPostsItsResultAnErrorOrEmpty() {
        SiteViewModel model = new SiteViewModel();
        oOoOoOoOoO0oOo0o_2 data = new oOoOoOoOoO0oOo0o_2();
        Result ok = new Result();
        run(model, data, (Callable) () -> ok, 5);
        idle();
        assertSame(ok, data.value);
        run(model, data, (Callable) () -> { throw new ExtractException("blocked"); }, 5);
        idle();
        assertEquals("blocked", ((Result) data.value).msg);
        run(model, data, (Callable) () -> { throw new IOException("down"); }, 5);
        idle();
        assertNull(((Result) data.value).msg);
        data.value = null;
        Thread.currentThread().interrupt();
        run(model, data, (Callable) () -> ok, 5);
        idle();
        assertNull(data.value);
    }

    @Test
    public void emojiLoaderWithoutFontProviderFailsAndStopsItsExecutor() {
        List<Throwable> failures = new ArrayList<>();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        run(new BackgroundEmojiLoader(RuntimeEnvironment.getApplication()), new LoaderCallback() {
            public void onLoaded(Object metadata) {}
            public void onFailed(Throwable throwable) { failures.add(throwable); }
        }, executor, 6);
        assertEquals(1, failures.size());
        assertTrue(executor.isShutdown());
    }

    @Test
    public void previewIsCachedAtItsPositionAndShown() throws Exception {
        File png = File.createTempFile("prev", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PreviewAdapter adapter = new PreviewAdapter();
        RecyclerView recycler = new RecyclerView(RuntimeEnvironment.getApplication(), null);
        recycler.setAdapter(adapter);
        StateHolder holder = new StateHolder();
        holder.state = new PreviewState(adapter);
        run(new PreviewTask(holder), "k1", new PreviewItem(2, png.getPath()), 12);
        assertEquals("k1", ((PreviewState) holder.state).currentKey);
        assertEquals(Set.of(2), adapter.store.cache.entries.keySet());
        assertEquals(1, recycler.getChildCount());
    }

    private List<Object> parse(VideoTaskItem item) {
        List<Object> got = new ArrayList<>();
        OoOo0oOoO0Oo0Oo0_2 callback = new OoOo0oOoO0Oo0Oo0_2(null, null, null, 0, false);
        callback.oOoO0OoO0oOo0oOo = new ParseListener() {
            public void onParsed(VideoTaskItem parsed, Map headers) { got.add(parsed); }
            public void onFailed(Exception e) { got.add(e.getMessage()); }
        };
        new TaskRunnable(null, item, callback, Map.of()).run();
        return got;
    }

    @Test
    public void videoInfoParsesM3u8AndFileLengthAndRejectsOtherSchemes() {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl"));
        server.enqueue(new MockResponse().setBody("#EXTM3U\n#EXTINF:4,\na.ts\n#EXTINF:4,\nb.ts\n#EXT-X-ENDLIST\n"));
        VideoTaskItem m3u8 = new VideoTaskItem(server.url("/live").toString());
        assertEquals(List.of(m3u8), parse(m3u8));
        assertEquals("m3u8", m3u8.mimeType);

        server.enqueue(new MockResponse().setBody("jpeg"));
        server.enqueue(new MockResponse().setBody("0123456789"));
        VideoTaskItem mp4 = new VideoTaskItem(server.url("/v.mp4").toString());
        mp4.coverUrl = server.url("/c.jpg").toString();
        mp4.fileName = "v";
        assertEquals(List.of(mp4), parse(mp4));
        assertTrue(new File(mp4.coverPath).isFile());

        assertEquals(List.of("Cannot parse the request resource's schema"), parse(new VideoTaskItem("ftp://host/v.mp4")));
        assertEquals(List.of("Video info is null"), parse(null));
    }
}
