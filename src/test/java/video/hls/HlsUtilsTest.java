package video.hls;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.SpannableString;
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
import java.util.ArrayList;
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
        assertEquals("http://h.test:8080/", HlsUtils.getUrlOrigin(base));
    }

    @Test
    public void storageFoldersAndFileHelpers() throws Exception {
        File cache = ContextHolder.get().getCacheDir(), dir = tmp.newFolder();
        assertEquals(List.of(new File(cache, "jar/900150983cd24fb0d6963f7d28e17f72.jar"), new File(cache, "epg/e"), new File(cache, "js/a"), new File(cache, "thunder/t")),
                List.of(HlsUtils.getJarFile("abc"), HlsUtils.getEpgFile("e"), HlsUtils.getJsFile("a"), HlsUtils.getThunderDir("t")));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ContextHolder.get());
        prefs.edit().putString("thunder_cache_dir", dir.getPath()).commit();
        assertTrue(HlsUtils.getThunderDir("t").equals(new File(dir, "thunder/t")) && new File(dir, "thunder/t").isDirectory());
        // A chosen folder that is gone falls back to the cache
        prefs.edit().putString("thunder_cache_dir", dir.getPath() + "/gone").commit();
        assertEquals(cache, HlsUtils.getCacheRoot());
        HlsUtils.writeBytes(new File(dir, "a.txt"), "hello".getBytes());
        HlsUtils.copyFile(new File(dir, "a.txt"), new File(dir, "b.txt"));
        assertEquals("hello", HlsUtils.readFileText(new File(dir, "b.txt")));
        assertEquals(List.of(new File(dir, "a.txt"), new File(dir, "b.txt"), new File(dir, "thunder")), HlsUtils.listFilesSorted(dir));
        HlsUtils.deleteRecursive(dir);
        assertFalse(dir.exists());
        File external = new File(Environment.getExternalStorageDirectory(), "v.mp4");
        HlsUtils.writeBytes(external, new byte[1]);
        assertEquals(external, HlsUtils.resolveLocalFile("file:/v.mp4"));
        assertEquals(new File("/x/y.mp4"), HlsUtils.resolveLocalFile("file://x/y.mp4"));
    }

    @Test
    public void parsePathDrawsRelativeAndAbsoluteCommandsAlike() {
        String relative = "m10 10 20 0h5v5c0 5 5 5 5 0s5-5 5 0q5 5 10 0t10 0a5 5 0 0 1 10 0zl5 5";
        String absolute = "M10 10L30 10H35V15C35 20 40 20 40 15S45 10 45 15Q50 20 55 15T65 15A5 5 0 0 1 75 15ZL15 15";
        assertArrayEquals(HlsUtils.parsePath(absolute).approximate(0.5f), HlsUtils.parsePath(relative).approximate(0.5f), 1e-3f);
        RectF b = new RectF();
        HlsUtils.parsePath("M0 0A10 10 0 0 1 20 0").computeBounds(b, true);
        assertArrayEquals(new float[]{0, -10, 20, 0}, new float[]{b.left, b.top, b.right, b.bottom}, 1e-4f);
        PathNode[] nodes = HlsUtils.parsePathNodes("M1e1-2.5.5L3,4z");
        assertArrayEquals(new float[]{10, -2.5f, 0.5f}, nodes[0].params, 0f);
        PathNode[] copy = HlsUtils.deepCopyNodes(nodes);
        copy[1].params[0] = 9;
        assertTrue(HlsUtils.canMorph(nodes, copy) && nodes[1].params[0] == 3);
        assertFalse(HlsUtils.canMorph(nodes, HlsUtils.parsePathNodes("M1 2 3L3 4 5z")));
    }

    @Test
    public void statementColumnLookupsAndRunSuspending() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (id INTEGER)");
        Statement stmt = new Statement(db, "SELECT id, 2 AS \"`name`\" FROM t");
        assertEquals(1, HlsUtils.getColumnIndex(stmt, "name"));
        assertEquals(0, HlsUtils.getColumnIndexOrThrow(stmt, "id"));
        assertEquals("Column 'x' does not exist. Available columns: [id, `name`]",
                assertThrows(IllegalArgumentException.class, () -> HlsUtils.getColumnIndexOrThrow(stmt, "x")).getMessage());
        HlsUtils.closeFinally(stmt, null);
        RuntimeException cause = new RuntimeException(), closing = new IllegalStateException();
        HlsUtils.closeFinally(new Statement(db, "SELECT 1") {
            public void close() {
                throw closing;
            }
        }, cause);
        assertSame(closing, cause.getSuppressed()[0]);
        // The task lambda steps the statement the runner prepares
        assertSame(UnitValue.INSTANCE, HlsUtils.runSuspending((sql, block, c) -> block.invoke(new Statement(db, sql)), "INSERT INTO t VALUES (7)", null));
        assertEquals(1, DatabaseUtils.longForQuery(db, "SELECT count(*) FROM t", null));
        assertSame(CoroutineMarkers.COROUTINE_SUSPENDED, HlsUtils.runSuspending((sql, block, c) -> CoroutineMarkers.COROUTINE_SUSPENDED, "", null));
        db.close();
    }

    @Test
    public void durationAndIntegerRules() {
        assertEquals(2_000_000_000L, HlsUtils.toDuration(1, DurationUnit.SECONDS));
        assertEquals(120_000_000_000L, HlsUtils.toDuration(1, DurationUnit.MINUTES));
        assertEquals((Integer.MAX_VALUE * 86_400_000L << 1) + 1, HlsUtils.toDuration(Integer.MAX_VALUE, DurationUnit.DAYS));
        assertEquals(9, HlsUtils.lastElementOfProgression(1, 10, 2));
        assertEquals(-8, HlsUtils.lastElementOfProgression(1, -9, -3));
        assertEquals(65535, HlsUtils.wrapToUnsignedShort(-1));
        assertThrows(ArithmeticException.class, () -> HlsUtils.checkedAdd(Integer.MAX_VALUE, 1));
        assertEquals(8, HlsUtils.mapTypeToIndex(256));
        assertThrows(IllegalArgumentException.class, () -> HlsUtils.mapTypeToIndex(3));
        assertTrue(HlsUtils.isSupportedCombination(33023) && HlsUtils.isSupportedCombination(32768));
        assertFalse(HlsUtils.isSupportedCombination(1));
        IOException root = new IOException();
        assertSame(root, HlsUtils.rootCause(new RuntimeException(new IllegalStateException(root))));
    }

    @Test
    public void subtitleTextSizes() {
        assertEquals(50f, HlsUtils.resolveTextSize(0, 0.5f, 200, 100), 0f);
        assertEquals(100f, HlsUtils.resolveTextSize(1, 0.5f, 200, 100), 0f);
        SpannableString text = new SpannableString("cue");
        text.setSpan(new AbsoluteSizeSpan(20), 0, 3, 0);
        text.setSpan(new StyleSpan(1), 0, 3, 0);
        CueBuilder cue = new CueBuilder();
        cue.text = new SpannedString(text);
        HlsUtils.stripSizeSpans(cue);
        Object[] spans = ((Spanned) cue.text).getSpans(0, 3, Object.class);
        assertTrue(spans.length == 1 && spans[0] instanceof StyleSpan);
        assertEquals(-Float.MAX_VALUE, cue.textSize, 0f);
    }

    private static Node child(Node parent) {
        Node node = new Node();
        node.parent = parent;
        node.siblingIndex = parent.childNodeSize();
        parent.childNodes().add(node);
        return node;
    }

    @Test
    public void walkTreeVisitsDepthFirstAndSkipsARemovedNode() {
        Node root = new Node(), a = child(root), b = child(root);
        child(a);
        Node b1 = child(b);
        List<Node> nodes = List.of(root, a, b, b1);
        List<String> seen = new ArrayList<>();
        HlsUtils.walkTree(new NodeVisitor() {
            public void head(Node node, int depth) {
                seen.add("h" + nodes.indexOf(node) + "@" + depth);
                if (node == a) {
                    root.childNodes().remove(a);
                    a.parent = null;
                    b.siblingIndex = 0;
                }
            }

            public void tail(Node node, int depth) {
                seen.add("t" + nodes.indexOf(node) + "@" + depth);
            }
        }, root);
        assertEquals("[h0@0, h1@1, h2@1, h3@2, t3@2, t2@1, t0@0]", seen.toString());
    }

    @Test
    public void readMp4InfoFindsTheEmojiMetadataTable() throws Exception {
        ByteBuffer font = ByteBuffer.allocate(72);
        font.putInt(0x00010000).putShort((short) 1).position(12);
        font.putInt(0x6D657461).putInt(0).putInt(28).putInt(44).position(40);
        font.putInt(1).putInt(0x656D6A69).putInt(28).putInt(16);
        font.order(ByteOrder.LITTLE_ENDIAN).putInt(56, 12).putShort(60, (short) 8).putInt(68, 8);
        try (RandomAccessFile raf = new RandomAccessFile(tmp.newFile(), "rw")) {
            raf.write(font.array());
            MetadataTable table = HlsUtils.readMp4Info(raf.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, 72));
            assertEquals("68 60 8", table.position + " " + table.vtableStart + " " + table.vtableSize);
        }
    }

    @Test
    public void dataSpecsForDashSegmentsAndRtp() {
        StreamRepresentation representation = new StreamRepresentation(List.of(new BaseUrlEntry("http://cdn.test/a/")), null);
        DataRequest r = HlsUtils.buildDataSpec(representation, "http://h.test/v/", new UriRange("seg.m4s", 100, 50), 2);
        assertEquals("http://h.test/v/seg.m4s 100 50 http://cdn.test/a/seg.m4s 2 1", r.uri + " " + r.position + " " + r.length + " " + r.key + " " + r.flags + " " + r.httpMethod);
        assertEquals(5004, HlsUtils.createRtpDataSpec(5004).uri.getPort());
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
    }
}
