package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.OoOo0OoOo0oO0O0O_2;


import java.io.*;
import java.net.BindException;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.*;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import loading.LoadActions;
import streaming.DataLoadable;
import streaming.StreamElement;
import streaming.TrackLoader;

@RunWith(RobolectricTestRunner.class)
public class MultiPurposeHolderTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void streamingLoadsAndErrors() {
        StreamElement element = new StreamElement();
        DataLoadable first = new DataLoadable(Uri.parse("rtsp://localhost/a"));
        TrackLoader firstLoader = new TrackLoader(first), secondLoader = new TrackLoader(new DataLoadable(Uri.EMPTY));
        element.trackLoaders.addAll(Arrays.asList(firstLoader, secondLoader));
        MultiPurposeHolder holder = new MultiPurposeHolder(element, 0);
        firstLoader.bufferedUs = secondLoader.bufferedUs = 500;
        holder.onLoadCompleted(first, 0, 0);
        assertTrue(firstLoader.canceled && !secondLoader.canceled && !element.usingFallback);
        assertEquals(1, element.client.state);
        secondLoader.bufferedUs = 0; // nothing buffered: restart over the fallback transport
        holder.onLoadCompleted(first, 0, 0);
        assertTrue(element.usingFallback);

        IOException early = new IOException("early");
        assertSame(LoadActions.DONT_RETRY, holder.onLoadError(first, 0, 0, early, 1));
        assertSame(early, element.loadError);
        element.prepared = true;
        IOException bind = new IOException(new BindException());
        for (int i = 0; i < 3; i++) assertSame(LoadActions.RETRY, holder.onLoadError(first, 0, 0, bind, 1));
        assertSame(LoadActions.DONT_RETRY, holder.onLoadError(first, 0, 0, bind, 1));
        holder.onLoadError(first, 0, 0, new IOException("lost"), 1);
        assertEquals("rtsp://localhost/a", element.playbackError.getMessage());
        IOException cause = new IOException("refused");
        holder.setError("no session", cause);
        assertEquals("no session", element.loadError.getMessage());
        assertSame(cause, element.loadError.getCause());

        StreamElement other = new StreamElement();
        MultiPurposeHolder otherHolder = new MultiPurposeHolder(other, 0);
        otherHolder.setResult(new streaming.RetryableStreamException("udp", null));
        assertTrue(other.usingFallback && other.playbackError == null);
        playback.StreamPlaybackException again = new streaming.RetryableStreamException("tcp", null);
        otherHolder.setResult(again);
        assertSame(again, other.playbackError);
        otherHolder.endTracks();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.prepared);
    }

    @Test
    public void headersAreNormalisedTrimmedAndKeptInOrder() {
        MultiPurposeHolder holder = new MultiPurposeHolder("Agent/1", "s1", 3);
        holder.parseHeaders(Arrays.asList("cseq: 4", "via:  a ", "VIA:b", "X-Own:x", "broken"));
        Map headers = holder.createDelegate().values;
        assertEquals(Arrays.asList("User-Agent", "CSeq", "Session", "Via", "X-Own"), List.copyOf(headers.keySet()));
        assertEquals(Arrays.asList("3", "4"), headers.get("CSeq"));
        assertEquals(Arrays.asList("a", "b"), headers.get("Via"));
        assertFalse(new MultiPurposeHolder("A", null, 1).createDelegate().values.containsKey("Session"));
    }

    @Test
    public void jsonGivesOneValueOfTheExpectedClass() throws Exception {
        MultiPurposeHolder holder = new MultiPurposeHolder(Map.class, 0);
        Map value = (Map) holder.parseJson(" {\"a\": [1, -2.5e1, \"x\\n\\u0041\", true, null], \"b\": {}} ");
        assertEquals(Arrays.asList(1L, -25.0, "x\nA", true, null), value.get("a"));
        assertEquals(Map.of(), value.get("b"));
        assertNull(new MultiPurposeHolder(Object.class, 0).parseJson("null"));
        String[][] bad = {{"{} 2", "Expected end of input, got 2"}, {"[1]", "JSON did not contain the correct type, expected Map."},
                {"{\"a\" 1}", "Expected ':', got 1"}, {"[1,]", "Expected value, got ]"}, {"\"open", "Unterminated string"}};
        for (String[] input : bad) {
            json.JsonParseError e = assertThrows(json.JsonParseError.class, () -> holder.parseJson(input[0]));
            assertTrue(e.getMessage(), e.getMessage().startsWith(input[1]));
        }
    }

    @Test
    public void segmentIndexDrmAndHttpCallback() throws Exception {
        manifest.SegmentUri uri = new manifest.SegmentUri();
        MultiPurposeHolder index = new MultiPurposeHolder(uri, 0);
        assertSame(uri, index.getSegmentUri(0));
        assertEquals(7000, index.getDurationUs(0, 7000));
        byte[] key = {1, 2, 3};
        assertSame(key, new MultiPurposeHolder(key).getRawBytes(null, new drm.KeyRequest()));

        Object[] got = new Object[2];
        CountDownLatch done = new CountDownLatch(2);
        MultiPurposeHolder callback = new MultiPurposeHolder(new network.ResponseHandler() {
            public void onResponse(Response response) {
                got[0] = response.code();
                done.countDown();
            }

            public void onError(IOException e) {
                got[1] = e;
                done.countDown();
            }
        }, 0);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(201));
            OkHttpClient client = new OkHttpClient();
            client.newCall(new Request.Builder().url(server.url("/")).build()).enqueue(callback);
            Call canceled = client.newCall(new Request.Builder().url(server.url("/")).build());
            canceled.cancel();
            canceled.enqueue(callback);
            assertTrue(done.await(10, TimeUnit.SECONDS));
        }
        assertEquals(201, got[0]);
        assertNotNull(got[1]);
    }

    @Test
    public void profileInstallerResultsAreLoggedAndSet() {
        Context context = RuntimeEnvironment.getApplication();
        Object[] result = {7, new IOException("disk"), 0};
        context.registerReceiver(new androidx.profileinstaller.ProfileInstallReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                new MultiPurposeHolder(this, 0).onInstallResult((Integer) result[0], (IOException) result[1]);
                result[2] = getResultCode();
            }
        }, new IntentFilter("test.INSTALL"), Context.RECEIVER_NOT_EXPORTED);
        for (int code : new int[]{7, 1}) {
            result[0] = code;
            context.sendOrderedBroadcast(new Intent("test.INSTALL").setPackage(context.getPackageName()), null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(code, result[2]);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals("RESULT_IO_EXCEPTION", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(0).type);
        assertSame(result[1], logs.get(0).throwable);
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(1).msg);
        assertEquals(Log.DEBUG, logs.get(1).type);
    }

    static class Model extends OoOo0OoOo0oO0O0O_2 {
    }

    @Test
    public void viewModelFactoryUsesTheInitializerOfTheClass() {
        viewmodels.CreationData extras = new viewmodels.CreationData();
        Model model = new Model();
        MultiPurposeHolder factory = new MultiPurposeHolder(new viewmodels.ModelInitializer[]{
                new viewmodels.ModelInitializer(OoOo0OoOo0oO0O0O_2.class, x -> new OoOo0OoOo0oO0O0O_2()),
                new viewmodels.ModelInitializer(Model.class, x -> x == extras ? model : null)});
        assertSame(model, factory.OoOoO0oOoO0O0OoO(Model.class, extras));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> factory.OoOoO0oOoO0O0OoO(String.class, extras));
        assertEquals("No initializer set for given class java.lang.String", e.getMessage());
    }

    @Test
    public void historyKeepsTheThreeNewest() {
        MultiPurposeHolder holder = new MultiPurposeHolder(24, (byte) 0);
        history.HistoryEntry[] entries = new history.HistoryEntry[4];
        for (int i = 0; i < 4; i++) holder.pushEntry(entries[i] = new history.HistoryEntry());
        assertArrayEquals(new Object[]{entries[3], entries[2], entries[1]}, (Object[]) holder.payload);
    }

    @Test
    public void tableVersionsAreBumpedAtomically() throws Exception {
        MultiPurposeHolder holder = new MultiPurposeHolder(3);
        holder.bumpTableVersions(Set.of(0, 2));
        Thread[] threads = new Thread[2];
        for (int t = 0; t < 2; t++) {
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 500; i++) holder.bumpTableVersions(Set.of(1));
            });
            threads[t].start();
        }
        for (Thread thread : threads) thread.join();
        holder.bumpTableVersions(Set.of());
        assertArrayEquals(new int[]{1, 1000, 1}, (int[]) ((state.AtomicState) holder.payload).value);
        assertThrows(NullPointerException.class, () -> holder.bumpTableVersions(null));
    }

    @Test
    public void danmakuLoadsOverHttpAndFromALocalPath() throws Exception {
        MultiPurposeHolder holder = new MultiPurposeHolder(null, 0);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("<i>web</i>"));
            holder.loadDanmaku(server.url("/d.xml").toString());
            assertEquals("<i>web</i>", new String(((danmaku.DanmakuSource) holder.payload).stream.readAllBytes()));
        }
        File file = temp.newFile("local danmaku.xml");
        Files.writeString(file.toPath(), "<i>local</i>");
        holder.loadDanmaku(file.getAbsolutePath());
        assertEquals("<i>local</i>", new String(((danmaku.DanmakuSource) holder.payload).stream.readAllBytes()));
        Object before = holder.payload; // a missing file leaves the loaded source
        holder.loadDanmaku(temp.getRoot() + "/missing.xml");
        assertSame(before, holder.payload);
    }

    @Test
    public void xmlPlaylistIsParsed() throws Exception {
        MultiPurposeHolder holder = new MultiPurposeHolder(9, (byte) 0);
        String xml = "<playlist><title>Mix</title><trackList><track><location>a.mp4</location><title>A</title></track>"
                + "<track><title>gone</title></track><track><location>http://cdn.test/b.mp4</location></track></trackList></playlist>";
        playlist.Playlist list = (playlist.Playlist) holder.parse(Uri.parse("http://host.test/lists/mix.xspf"),
                new streams.SourceInputStream(new ByteArrayInputStream(xml.getBytes())));
        assertEquals("Mix", list.title);
        assertEquals(Arrays.asList("A", ""), list.titles);
        assertEquals(Arrays.asList(Uri.parse("http://host.test/lists/a.mp4"), Uri.parse("http://cdn.test/b.mp4")), list.locations);
        parsing.ParsingException e = assertThrows(parsing.ParsingException.class, () -> holder.parse(Uri.EMPTY,
                new streams.SourceInputStream(new ByteArrayInputStream("<playlist><track></playlist>".getBytes()))));
        assertTrue(e.getCause() instanceof org.xmlpull.v1.XmlPullParserException);
    }
}
