package video.hls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ContextHolder;
import dash.BaseUrlEntry;
import dash.StreamRepresentation;
import dash.UriRange;
import datasource.DataRequest;
import graphics.PathNode;
import html.Node;
import intrinsics.CoroutineMarkers;
import lang.LazyValue;
import lang.UnitValue;
import metadata.MetadataTable;
import scope.ScopedCoroutine;
import sqlite.Statement;
import subtitle.CueBuilder;
import time.DurationUnit;
import traversal.NodeVisitor;

@RunWith(RobolectricTestRunner.class)
public class HlsUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void resolveUrlHandlesEachReferenceForm() {
        String base = "http://h.test:8080/a/b/index.m3u8";
        assertEquals("http://x.test/y.ts", HlsUtils.resolveUrl(base, "http://x.test/y.ts"));
        assertEquals("http://cdn.test/s.ts", HlsUtils.resolveUrl(base, "//cdn.test/s.ts"));
        assertEquals("http://h.test:8080/a/c/s.ts", HlsUtils.resolveUrl(base, "/a/c/s.ts"));
        assertEquals("http://h.test:8080/a/b/s.ts", HlsUtils.resolveUrl(base, "s.ts"));
        assertEquals("", HlsUtils.resolveUrl(base, ""));
        assertEquals("http://h.test:8080/", HlsUtils.getUrlOrigin(base));
        assertEquals("http://h.test/", HlsUtils.getUrlOrigin("http://h.test/x"));
        assertEquals("not a url", HlsUtils.getUrlOrigin("not a url"));
    }

    @Test
    public void storageFoldersLiveInTheCacheAndThunderCacheFollowsThePreference() throws Exception {
        Context context = ContextHolder.get();
        File cache = context.getCacheDir();
        assertEquals(new File(cache, "jar/900150983cd24fb0d6963f7d28e17f72.jar"), HlsUtils.getJarFile("abc"));
        assertTrue(HlsUtils.getVideoDir().isDirectory());
        assertEquals(new File(cache, "epg/e.xml"), HlsUtils.getEpgFile("e.xml"));
        assertEquals(new File(cache, "js/a.js"), HlsUtils.getJsFile("a.js"));
        assertEquals(new File(cache, "thunder/t"), HlsUtils.getThunderDir("t"));
        File chosen = tmp.newFolder();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("thunder_cache_dir", chosen.getPath()).commit();
        assertTrue(HlsUtils.getThunderDir("t").isDirectory());
        assertEquals(new File(chosen, "thunder/t"), HlsUtils.getThunderDir("t"));
        // A chosen folder that is gone falls back to the cache
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("thunder_cache_dir", chosen.getPath() + "/gone").commit();
        assertEquals(cache, HlsUtils.getCacheRoot());
    }

    @Test
    public void fileHelpersWriteCopyDeleteAndResolve() throws Exception {
        File dir = tmp.newFolder();
        File a = new File(dir, "sub/a.txt");
        a.getParentFile().mkdirs();
        HlsUtils.writeBytes(a, "hello".getBytes(StandardCharsets.UTF_8));
        HlsUtils.copyFile(a, new File(dir, "b.txt"));
        assertEquals("hello", HlsUtils.readFileText(new File(dir, "b.txt")));
        assertEquals("", HlsUtils.readFileText(new File(dir, "missing")));
        List files = HlsUtils.listFilesSorted(dir);
        assertEquals(new File(dir, "b.txt"), files.get(0));
        assertEquals(new File(dir, "sub"), files.get(1));
        HlsUtils.deleteRecursive(dir);
        assertFalse(dir.exists());
        File external = new File(Environment.getExternalStorageDirectory(), "v.mp4");
        HlsUtils.writeBytes(external, new byte[1]);
        assertEquals(external, HlsUtils.resolveLocalFile("file:/v.mp4"));
        assertEquals(new File("/x/y.mp4"), HlsUtils.resolveLocalFile("file://x/y.mp4"));
    }

    private static float[] points(String pathData) {
        return HlsUtils.parsePath(pathData).approximate(0.5f);
    }

    @Test
    public void parsePathDrawsRelativeAndAbsoluteCommandsAlike() {
        String relative = "m10 10 20 0h5v5c0 5 5 5 5 0s5-5 5 0q5 5 10 0t10 0a5 5 0 0 1 10 0zl5 5";
        String absolute = "M10 10L30 10H35V15C35 20 40 20 40 15S45 10 45 15Q50 20 55 15T65 15A5 5 0 0 1 75 15ZL15 15";
        assertArrayEquals(points(absolute), points(relative), 1e-3f);
        RectF bounds = new RectF();
        HlsUtils.parsePath("M0 0A10 10 0 0 1 20 0").computeBounds(bounds, true);
        assertArrayEquals(new float[]{0, -10, 20, 0}, new float[]{bounds.left, bounds.top, bounds.right, bounds.bottom}, 1e-4f);
        PathNode[] nodes = HlsUtils.parsePathNodes("M1e1-2.5.5L3,4z");
        assertArrayEquals(new float[]{10, -2.5f, 0.5f}, nodes[0].params, 0f);
        PathNode[] copy = HlsUtils.deepCopyNodes(nodes);
        assertNotSame(nodes[1].params, copy[1].params);
        assertTrue(HlsUtils.canMorph(nodes, copy));
        assertFalse(HlsUtils.canMorph(nodes, HlsUtils.parsePathNodes("M1 2L3 4 5 6z")));
        assertFalse(HlsUtils.canMorph(nodes, HlsUtils.parsePathNodes("M1 2 3L3 4 5z")));
    }

    @Test
    public void statementColumnLookupsAndRunSuspending() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (id INTEGER)");
        Statement stmt = new Statement(db, "SELECT id, 2 AS \"`name`\" FROM t");
        assertEquals(1, HlsUtils.getColumnIndex(stmt, "name"));
        assertEquals(0, HlsUtils.getColumnIndexOrThrow(stmt, "id"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> HlsUtils.getColumnIndexOrThrow(stmt, "x"));
        assertEquals("Column 'x' does not exist. Available columns: [id, `name`]", e.getMessage());
        HlsUtils.closeFinally(stmt, null);
        RuntimeException cause = new RuntimeException("query");
        IllegalStateException closing = new IllegalStateException("close");
        HlsUtils.closeFinally(new Statement(db, "SELECT 1") {
            public void close() {
                throw closing;
            }
        }, cause);
        assertSame(closing, cause.getSuppressed()[0]);
        // The task lambda steps a statement the runner prepares
        Object done = HlsUtils.runSuspending((sql, block, continuation) -> block.invoke(new Statement(db, sql)), "INSERT INTO t VALUES (7)", null);
        assertSame(UnitValue.INSTANCE, done);
        Statement read = new Statement(db, "SELECT id FROM t");
        assertTrue(read.step());
        HlsUtils.closeFinally(read, null);
        assertSame(CoroutineMarkers.COROUTINE_SUSPENDED, HlsUtils.runSuspending((sql, block, c) -> CoroutineMarkers.COROUTINE_SUSPENDED, "", null));
    }

    @Test
    public void durationAndIntegerRules() {
        assertEquals(2_000_000_000L, HlsUtils.toDuration(1, DurationUnit.SECONDS));
        assertEquals(120_000_000_000L, HlsUtils.toDuration(1, DurationUnit.MINUTES));
        assertEquals((Integer.MAX_VALUE * 86_400_000L << 1) + 1, HlsUtils.toDuration(Integer.MAX_VALUE, DurationUnit.DAYS));
        assertEquals(9, HlsUtils.lastElementOfProgression(1, 10, 2));
        assertEquals(-8, HlsUtils.lastElementOfProgression(1, -9, -3));
        assertThrows(IllegalArgumentException.class, () -> HlsUtils.lastElementOfProgression(0, 1, 0));
        assertEquals(65535, HlsUtils.wrapToUnsignedShort(-1));
        assertEquals(1, HlsUtils.wrapToUnsignedShort(65537));
        assertEquals(Integer.MAX_VALUE, HlsUtils.checkedAdd(Integer.MAX_VALUE - 1, 1));
        assertThrows(ArithmeticException.class, () -> HlsUtils.checkedAdd(Integer.MAX_VALUE, 1));
        assertEquals(8, HlsUtils.mapTypeToIndex(256));
        assertThrows(IllegalArgumentException.class, () -> HlsUtils.mapTypeToIndex(3));
        assertTrue(HlsUtils.isSupportedCombination(33023));
        assertTrue(HlsUtils.isSupportedCombination(32768));
        assertFalse(HlsUtils.isSupportedCombination(1));
        IOException root = new IOException();
        assertSame(root, HlsUtils.rootCause(new RuntimeException(new IllegalStateException(root))));
        assertThrows(IllegalArgumentException.class, () -> HlsUtils.rootCause(null));
    }

    @Test
    public void subtitleTextSizes() {
        assertEquals(50f, HlsUtils.resolveTextSize(0, 0.5f, 200, 100), 0f);
        assertEquals(100f, HlsUtils.resolveTextSize(1, 0.5f, 200, 100), 0f);
        assertEquals(0.5f, HlsUtils.resolveTextSize(2, 0.5f, 200, 100), 0f);
        assertEquals(-Float.MAX_VALUE, HlsUtils.resolveTextSize(0, -Float.MAX_VALUE, 200, 100), 0f);
        SpannableStringBuilder text = new SpannableStringBuilder("cue");
        text.setSpan(new AbsoluteSizeSpan(20), 0, 3, 0);
        text.setSpan(new StyleSpan(1), 0, 3, 0);
        CueBuilder cue = new CueBuilder();
        cue.text = new SpannedString(text);
        cue.textSize = 1f;
        HlsUtils.stripSizeSpans(cue);
        Object[] spans = ((Spanned) cue.text).getSpans(0, 3, Object.class);
        assertEquals(1, spans.length);
        assertTrue(spans[0] instanceof StyleSpan);
        assertEquals(-Float.MAX_VALUE, cue.textSize, 0f);
        assertEquals(Integer.MIN_VALUE, cue.textSizeType);
    }

    private static Node child(Node parent) {
        Node node = new Node();
        node.parent = parent;
        node.siblingIndex = parent.childNodeSize();
        parent.childNodes().add(node);
        return node;
    }

    @Test
    public void walkTreeVisitsDepthFirstAndSkipsRemovedNodes() {
        Node root = new Node();
        Node a = child(root);
        Node a1 = child(a);
        Node b = child(root);
        List<String> seen = new ArrayList<>();
        List<Node> order = List.of(root, a, a1, b);
        NodeVisitor visitor = new NodeVisitor() {
            public void head(Node node, int depth) {
                seen.add("h" + order.indexOf(node) + "@" + depth);
            }

            public void tail(Node node, int depth) {
                seen.add("t" + order.indexOf(node) + "@" + depth);
            }
        };
        HlsUtils.walkTree(visitor, root);
        assertEquals("[h0@0, h1@1, h2@2, t2@2, t1@1, h3@1, t3@1, t0@0]", seen.toString());
        seen.clear();
        HlsUtils.walkTree(new NodeVisitor() {
            public void head(Node node, int depth) {
                visitor.head(node, depth);
                if (node == a) {
                    root.childNodes().remove(a);
                    a.parent = null;
                    b.siblingIndex = 0;
                }
            }

            public void tail(Node node, int depth) {
                visitor.tail(node, depth);
            }
        }, root);
        assertEquals("[h0@0, h1@1, h3@1, t3@1, t0@0]", seen.toString());
    }

    @Test
    public void readMp4InfoFindsTheEmojiMetadataTable() throws Exception {
        ByteBuffer font = ByteBuffer.allocate(72);
        font.putInt(0x00010000).putShort((short) 1).position(12);
        font.putInt(0x6D657461).putInt(0).putInt(28).putInt(44);
        font.position(40);
        font.putInt(1).putInt(0x656D6A69).putInt(28).putInt(16);
        font.order(ByteOrder.LITTLE_ENDIAN).putInt(56, 12).putShort(60, (short) 8).putInt(68, 8);
        File file = tmp.newFile();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.write(font.array());
            MetadataTable table = HlsUtils.readMp4Info(raf.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, 72));
            assertEquals(68, table.position);
            assertEquals(60, table.vtableStart);
            assertEquals(8, table.vtableSize);
            // A font without a meta table has no metadata
            raf.seek(12);
            raf.writeInt(0x68656164);
            assertThrows(IOException.class, () -> HlsUtils.readMp4Info(raf.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, 72)));
        }
    }

    @Test
    public void dataSpecsForDashSegmentsAndRtp() {
        StreamRepresentation representation = new StreamRepresentation(List.of(new BaseUrlEntry("http://cdn.test/a/")), null);
        DataRequest request = HlsUtils.buildDataSpec(representation, "http://h.test/v/", new UriRange("seg.m4s", 100, 50), 2);
        assertEquals("http://h.test/v/seg.m4s", request.uri.toString());
        assertEquals(100, request.position);
        assertEquals(50, request.length);
        assertEquals("http://cdn.test/a/seg.m4s", request.key);
        assertEquals(2, request.flags);
        assertEquals(1, request.httpMethod);
        assertEquals("k", HlsUtils.buildDataSpec(new StreamRepresentation(List.of(), "k"), "http://h.test/", new UriRange("s", 0, -1), 0).key);
        DataRequest rtp = HlsUtils.createRtpDataSpec(5004);
        assertEquals(5004, rtp.uri.getPort());
        assertEquals(Collections.emptyMap(), rtp.headers);
    }

    @Test
    public void lazyValuesAndUndispatchedCoroutines() throws Throwable {
        int[] calls = new int[1];
        LazyValue lazy = HlsUtils.createLazy(() -> ++calls[0]);
        assertEquals(0, calls[0]);
        assertEquals(1, lazy.getValue());
        assertEquals(1, lazy.getValue());
        ScopedCoroutine coroutine = new ScopedCoroutine();
        assertEquals("done", HlsUtils.runUndispatched(coroutine, coroutine, (receiver, c) -> "done"));
        assertEquals("done", coroutine.state);
        IllegalStateException failure = new IllegalStateException();
        assertSame(failure, assertThrows(IllegalStateException.class, () -> HlsUtils.runUndispatched(new ScopedCoroutine(), null, (r, c) -> {
            throw failure;
        })));
        ScopedCoroutine suspended = new ScopedCoroutine();
        assertSame(CoroutineMarkers.COROUTINE_SUSPENDED, HlsUtils.runUndispatched(suspended, null, (r, c) -> CoroutineMarkers.COROUTINE_SUSPENDED));
        assertFalse(suspended.completed);
    }
}
