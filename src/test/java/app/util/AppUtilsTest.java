package app.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.HandlerThread;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherOwner;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.p2p.R;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.coroutines.CoroutineBody;
import app.danmaku.Target;
import app.danmaku.TileCache;
import app.dom.Extension;
import app.items.Label;
import app.items.TimeValue;
import app.lang.LanguageRegion;
import app.media.PacketBuffer;
import app.model.ResultList;
import app.outcome.Outcome;
import app.query.DbRow;
import connection.DbConnection;
import html.Node;
import resume.Resumable;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void jsonHelpers() {
        assertTrue(AppUtils.isValidJson("{\"a\":1}"));
        assertFalse(AppUtils.isValidJson("[1]"));
        JsonObject obj = AppUtils.toJsonObject(new JsonPrimitive("{\"a\":\" x \",\"b\":{},\"s\":[\"p\",\"q\"],\"o\":{\"k\":1}}"));
        HashMap map = AppUtils.jsonToHashMap(obj);
        assertEquals("x", map.get("a"));
        assertEquals("", map.get("b"));
        assertEquals(Arrays.asList("p", "q"), AppUtils.getStringList(obj, "s"));
        assertEquals(1, ((JsonObject) AppUtils.getJsonObjectList(obj, "o").get(0)).get("k").getAsInt());
        assertEquals("v", AppUtils.mapToJsonObject(Collections.singletonMap("k", "v")).get("k").getAsString());
        assertEquals(0, AppUtils.toJsonObject(new JsonPrimitive("not json")).size());
    }

    @Test
    public void loggingHelpers() {
        assertEquals("cr_net", AppUtils.toCrPrefixedName("cr.net"));
        assertEquals("cr_net", AppUtils.toCrPrefixedName("net"));
        assertEquals("3 items", AppUtils.formatIfArgs("%d items", 3));
        assertEquals("%d items", AppUtils.formatIfArgs("%d items"));
        Exception e = new Exception();
        assertSame(e, AppUtils.getLastThrowable(new Object[]{"a", e}));
        assertNull(AppUtils.getLastThrowable(new Object[]{e, "a"}));
    }

    @Test
    public void colourHelpers() {
        assertEquals(0xff808080, AppUtils.blendColorAlpha(0xff000000, 0.5f, 0xffffffff));
        assertEquals(0x40ff0000, AppUtils.scaleColorAlpha(0x80ff0000, 128));
        assertTrue(AppUtils.isLightColor(0xffffffff));
        assertFalse(AppUtils.isLightColor(0xff000000));
        assertEquals("rgba(255,0,0,0.502)", AppUtils.colorToRgbaString(0x80ff0000));
        context.setTheme(android.R.style.Theme_Material_Light);
        assertEquals(0xfffafafa, AppUtils.getThemeAttrIntOrDefault(context, android.R.attr.colorBackground, 7));
        assertEquals(7, AppUtils.getThemeAttrIntOrDefault(context, android.R.attr.layout_width, 7));
    }

    @Test
    public void sqliteCountsAndRowIds() {
        DbConnection connection = new DbConnection(SQLiteDatabase.create(null));
        connection.database.execSQL("CREATE TABLE t(x)");
        connection.prepare("INSERT INTO t VALUES (1)").step();
        connection.prepare("INSERT INTO t VALUES (2)").step();
        assertEquals(1, AppUtils.getChangesCount(connection));
        assertEquals(2, AppUtils.getLastInsertRowId(connection));
        connection.prepare("DELETE FROM t WHERE x = 9").step();
        assertEquals(-1, AppUtils.getLastInsertRowId(connection));
    }

    @Test
    public void transportStreamClockReference() {
        long base = 900000;
        byte[] packet = {0x47, 0x01, 0x00, 0x20, 7, 0x10, (byte) (base >> 25), (byte) (base >> 17), (byte) (base >> 9),
                (byte) (base >> 1), (byte) ((base & 1) << 7), 0};
        assertEquals(base, AppUtils.readPcrFromPacket(new PacketBuffer(packet), 0, 0x100));
        assertEquals(-9223372036854775807L, AppUtils.readPcrFromPacket(new PacketBuffer(packet), 0, 0x101));
        packet[5] = 0;
        assertEquals(-9223372036854775807L, AppUtils.readPcrFromPacket(new PacketBuffer(packet), 0, 0x100));
    }

    @Test
    public void danmakuMeetingTextAndTiles() {
        Target target = new Target(1000, 1000, 128, 128);
        TimeValue clock = new TimeValue(1000);
        Label a = new Label(1, 900, 4000, 200, 20, clock);
        assertTrue(AppUtils.isSyncedWithin(target, a, new Label(1, 950, 4000, 200, 20, clock), 950, 4000));
        assertFalse(AppUtils.isSyncedWithin(target, a, new Label(6, 950, 4000, 200, 20, clock), 950, 4000));
        assertFalse(AppUtils.isSyncedWithin(target, a, new Label(1, 5000, 4000, 200, 20, clock), 950, 4000));
        assertFalse(AppUtils.intervalsOverlap(target, new Label(1, 0, 4000, 200, 20, clock), a, 900));

        Label label = new Label(1, 0, 4000, 300, 50, clock);
        AppUtils.setTextAndSplitLines(label, "one/ntwo");
        assertArrayEquals(new String[]{"one", "two"}, label.lines);
        target.tiled = true;
        TileCache cache = AppUtils.prepareRenderTile(label, target, null, 32);
        assertEquals(300 * 4 * 50, cache.size);
        assertEquals(1, cache.slot.tiles.length);
        assertEquals(3, cache.slot.tiles[0].length);
        assertEquals(100, cache.slot.tiles[0][0].getWidth());
        // a smaller item reuses the bitmap
        assertSame(cache.slot.bitmap, AppUtils.prepareRenderTile(new Label(1, 0, 4000, 100, 20, clock), target, cache, 32).slot.bitmap);
    }

    @Test
    public void theRest() throws Exception {
        String random = AppUtils.randomString(20, new Random(1));
        assertTrue(random.matches("[A-Za-z0-9_-]{20}"));

        CompletableFuture<String> future = new CompletableFuture<>();
        Executors.newSingleThreadScheduledExecutor().schedule(() -> future.complete("done"), 100, TimeUnit.MILLISECONDS);
        Thread.currentThread().interrupt();
        assertEquals("done", AppUtils.getUninterruptibly(future));
        assertTrue(Thread.interrupted());

        assertEquals(0x18000000000000L, AppUtils.getDoubleMantissaBits(1.5));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.getDoubleMantissaBits(Double.POSITIVE_INFINITY));

        ResultList x = new ResultList(), y = new ResultList();
        Map<String, ResultList> byKey = Map.of("x", x, "y", y);
        assertSame(x, AppUtils.collectByKeys(null, new String[]{"x"}, byKey));
        assertEquals(Arrays.asList(x, y), AppUtils.collectByKeys(null, new String[]{"x", "y"}, byKey));
        assertNull(AppUtils.getRelativeTimeParser(new LanguageRegion("xx", "YY")));

        SpannableStringBuilder text = new SpannableStringBuilder("hello");
        text.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, 33);
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        AppUtils.setSpanReplacing(text, bold, 0, 2);
        assertArrayEquals(new Object[]{bold}, text.getSpans(0, 5, StyleSpan.class));

        Extension root = new Extension(), e1 = new Extension(), e2 = new Extension();
        adopt(root, e1);
        adopt(root, new Node());
        adopt(e1, e2);
        DbRow notRoot = new DbRow() {
            public boolean matches(Extension r, Extension element) {
                return element != r;
            }
        };
        assertEquals(Arrays.asList(e1, e2), AppUtils.streamFiltered(notRoot, root));

        View view = new View(context);
        OnBackPressedDispatcherOwner owner = new OnBackPressedDispatcherOwner() {};
        AppUtils.setOnBackPressedDispatcherOwner(view, owner);
        assertSame(owner, view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner));
    }

    private static void adopt(Node parent, Node child) {
        child.parent = parent;
        child.siblingIndex = parent.childNodeSize();
        parent.childNodes().add(child);
    }

    @Test
    public void audioManagerOffTheMainThread() throws Exception {
        HandlerThread thread = new HandlerThread("audio");
        thread.start();
        CompletableFuture<Object> result = new CompletableFuture<>();
        new android.os.Handler(thread.getLooper()).post(() -> result.complete(AppUtils.getAudioManager(context)));
        Object manager = result.get(5, TimeUnit.SECONDS);
        assertSame(AppUtils.cachedAudioManager, manager);
        thread.quit();
    }

    @Test
    public void coroutineStartsOnIoOrHandsOnItsFailure() throws Exception {
        CompletableFuture<Object> resumed = new CompletableFuture<>();
        Thread test = Thread.currentThread();
        Resumable completion = resumed::complete;
        AppUtils.startCoroutine(body(result -> resumed.complete(Thread.currentThread() != test ? result : null), null), completion, completion);
        assertEquals(kotlin.Unit.INSTANCE, resumed.get(5, TimeUnit.SECONDS));

        CompletableFuture<Object> failed = new CompletableFuture<>();
        IllegalStateException boom = new IllegalStateException();
        assertThrows(IllegalStateException.class, () -> AppUtils.startCoroutine(body(null, boom), failed::complete, failed::complete));
        assertSame(boom, ((Outcome) failed.get()).exception);
    }

    private static CoroutineBody body(Resumable coroutine, RuntimeException failure) {
        return new CoroutineBody() {
            public Resumable create(Object receiver, Resumable completion) {
                if (failure != null) throw failure;
                return coroutine;
            }

            public Object invoke(Object a, Object b) {
                return null;
            }
        };
    }
}
