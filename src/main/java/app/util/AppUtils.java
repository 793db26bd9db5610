/*
 * Gathers unrelated static helpers for JSON conversion, tagged logging, color math, theme
 * attribute lookup, SQLite row-id queries, transport-stream clock parsing, span and window flags,
 * and cached bitmap rendering, next to an abstract instance pipeline that subclasses complete. The
 * URL path runs createUrl, then createAcceptedUrl, which calls isUrlAccepted, canonicalizeUrl and
 * normalizeUrl, which in turn calls buildUrl. The database path prepares the SQL text from
 * getServiceName, binds each value through bindValue, steps it and reads the new row id with
 * getLastInsertRowId, which first checks getChangesCount. The only shared mutable state is
 * cachedAudioManager, read and written under the class lock.
 */
package app.util;

import app.dom.ClassIterator;
import app.dom.Extension;

import app.concurrent.BlockingCallback;

import app.window.WindowApi30;

import app.query.DbRow;
import app.query.MatchList;

import app.media.PacketBuffer;
import app.media.TaskExecutor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.lifecycle.oOoOoO0Oo0oOo0oO_2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.p2p.R;

import java.util.Objects;
import java.util.Spliterators;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function2;

import app.targets.DispatchTargets;

import org.json.JSONObject;

import tv.cjump.jni.NativeBitmapFactory;

import video.hls.HlsUtils;

import player.decoder.Binding;

import app.builder.IdListBuilder;
import validation.Checks;
import app.collect.EmptyResults;
import app.color.Colors;
import resume.Resumable;
import app.coroutines.CoroutineBody;
import app.danmaku.Slot;
import app.danmaku.Target;
import app.danmaku.TileCache;
import connection.DbConnection;
import sqlite.Statement;
import app.dispatch.Dispatch;
import app.entries.Entry;
import app.entries.Item;
import app.errors.UrlException;
import app.factory.MatchListFactory;
import app.items.Label;
import app.lang.LanguageRegion;
import app.lang.MatchPredicate;
import app.link.Url;
import app.lists.ListBuilders;
import app.model.ResultList;
import app.outcome.Outcome;
import app.patterns.TimePatterns;
import platform.Util;
import app.reflect.Reflect;
import app.resume.ResumableTask;
import app.tasks.AudioManagerTask;
import app.theme.ThemeResolver;
import app.time.RelativeTimeParser;
import app.urls.UrlUtils;

public abstract class AppUtils {
    /**
     * The baseUrl argument is ignored: the result is buildUrl applied to url alone, so
     * createAcceptedUrl ends up with buildUrl(canonicalUrl).
     */
    public String normalizeUrl(final String url, final String baseUrl) throws UrlException {
        return buildUrl(url);
    }

    /**
     * Attaches t2 to t1 as a suppressed exception, choosing between a direct call and a reflective
     * method by the SDK level in Util.sdkInt.
     */
    public static void addSuppressedSafely(Throwable t1, Throwable t2) {
        try {
            Binding.checkNotNull(t1, "<this>");
            Binding.checkNotNull(t2, "exception");
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so
            // the same instance passed twice is silently skipped.
            if (t1 != t2) {
                Integer num = Util.sdkInt;
                // A null sdkInt falls through to the direct call; only a known level below 19
                // takes the reflective path, and that path does nothing when no method was found.
                if (num != null && num.intValue() < 19) {
                    Method method = Reflect.addSuppressedMethod;
                    if (method != null) {
                        method.invoke(t1, t2);
                    }
                } else {
                    t1.addSuppressed(t2);
                }
            }
        } catch (Throwable e) {
            // Any failure, including reflective InvocationTargetException, is rethrown unchanged
            // without wrapping; the throw keyword only tells the compiler the path ends.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Accepts only text that parses as a JSON object: null or "" return false at once, and a
     * top-level array or bare value also fails in the JSONObject constructor.
     */
    public static boolean isValidJson(String json) {
        try {
            if (TextUtils.isEmpty(json))
                return false;
            new JSONObject(json);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Flattens one object level into a raw map of key to trimmed string; a nested object, array or
     * JSON null value becomes "" through getTrimmedString, and an input that is not an object
     * yields an empty map.
     */
    public static HashMap jsonToHashMap(JsonElement jsonElement) {
        HashMap hashMap = new HashMap();
        JsonObject jsonObject = toJsonObject(jsonElement);
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            hashMap.put(entry.getKey(), getTrimmedString(jsonObject, entry.getKey()));
        }
        return hashMap;
    }

    /**
     * Any failure, such as a missing key, a non-primitive value or a null object, gives "" instead
     * of throwing.
     */
    public static String getTrimmedString(JsonObject jsonObject, String name) {
        try {
            return jsonObject.getAsJsonPrimitive(name).getAsString().trim();
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Compares the float ranges that both labels report for the track at the given time; a null
     * range or differing kinds give false.
     */
    public static boolean intervalsOverlap(Target track, Label reader, Label reader2, long time) {
        float[] intervalA = reader.getRange(track, time);
        float[] intervalB = reader2.getRange(track, time);
        if (intervalA == null || intervalB == null)
            return false;

        int reader1Type = reader.getKind();
        int reader2Type = reader2.getKind();

        if (reader1Type != reader2Type)
            return false;

        // Only kinds 1 and 6 are compared, each on a different pair of range indexes; every other
        // kind counts as no overlap.
        if (reader1Type == 1)
            return intervalB[0] < intervalA[2];
        else if (reader1Type == 6)
            return intervalB[2] > intervalA[0];
        return false;
    }

    /**
     * Every value must be a String or the cast throws ClassCastException; a null value is added as
     * a JSON null.
     */
    public static JsonObject mapToJsonObject(Map map) {
        JsonObject jsonObject = new JsonObject();

        for (String key : (Set<String>) map.keySet())
            jsonObject.addProperty(key, (String) map.get(key));
        return jsonObject;
    }

    /**
     * The first argument is used as the message format, not as a tag; the log tag is always
     * "cr_net_auth". A trailing Throwable is both handed to the formatter, which ignores surplus
     * arguments, and logged with its stack trace.
     */
    public static void logWarning(String tag, Object... objArr) {
        String msg = formatIfArgs(tag, objArr);
        Throwable th = getLastThrowable(objArr);
        if (th != null)
            Log.w(toCrPrefixedName("net_auth"), msg, th);
        else
            Log.w(toCrPrefixedName("net_auth"), msg);
    }

    /**
     * Same as logWarning, except that the caller's tag goes through toCrPrefixedName and the
     * message is logged at error level.
     */
    public static void logError(String str, String str2, Object... objArr) {
        String msg = formatIfArgs(str2, objArr);
        Throwable th = getLastThrowable(objArr);
        if (th != null)
            Log.e(toCrPrefixedName(str), msg, th);
        else
            Log.e(toCrPrefixedName(str), msg);
    }

    /**
     * For example, "net_auth" becomes "cr_net_auth", "cr.media" becomes "cr_media", and "cr_media"
     * is returned unchanged.
     */
    public static String toCrPrefixedName(String str) {
        return !str.startsWith("cr_") ? "cr_" + str.substring(str.startsWith("cr.") ? 3 : 0, str.length()) : str;
    }

    /**
     * Only the last argument is checked, so a Throwable in any other position is not detected; an
     * empty array gives null.
     */
    public static Throwable getLastThrowable(Object[] objArr) {
        if (objArr.length == 0) {
            return null;

        }
        Object obj = objArr[objArr.length - 1];
        if (!(obj instanceof Throwable)) {
            return null;
        }
        return (Throwable) obj;
    }

    /**
     * With no arguments the text is returned untouched, so a message holding a literal % sign
     * needs no escaping; Locale.US keeps number formatting independent of the device locale.
     */
    public static String formatIfArgs(String str, Object... objArr) {
        if (objArr.length != 0)
            str = String.format(Locale.US, str, objArr);
        return str;
    }

    /**
     * With a null list and one key, the map's value is returned directly rather than a new list;
     * with a null list and an empty key array, null is returned. With a non-null list and null or
     * empty keys, the list comes back unchanged. A key missing from the map adds null.
     */
    public static ResultList collectByKeys(ResultList list, String[] keys, Map map) {
        if (list == null) {
            if (keys == null)
                return null;
            if (keys.length == 1)
                return (ResultList) map.get(keys[0]);
            if (keys.length > 1) {
                list = new ResultList();
                for (String str : keys)
                    list.add((ResultList) map.get(str));
            }
        } else if (keys != null && keys.length == 1) {
            list.add((ResultList) map.get(keys[0]));
        } else if (keys != null && keys.length > 1) {
            for (String str2 : keys)
                list.add((ResultList) map.get(str2));
        }
        return list;
    }

    /**
     * Loads a patterns class by reflection, named from the language code plus, when the country
     * code is non-empty, an underscore and that code, and calls its static getInstance. A missing
     * class gives null quietly; other reflection failures print a stack trace and also give null.
     */
    public static RelativeTimeParser getRelativeTimeParser(LanguageRegion localization) {
        String languageCode = localization.languageCode;
        String countryCode = localization.getCountryCode();
        String className = oOoOoO0Oo0oOo0oO_2.OoOoO0o0oO0O0O0O(languageCode,
                countryCode != null && !countryCode.isEmpty() ? "_".concat(countryCode) : "");
        TimePatterns patterns;
        try {
            patterns = (TimePatterns) Class.forName("org.schabi.newpipe.extractor.timeago.patterns."
                    + className).getDeclaredMethod("getInstance").invoke(null);
        } catch (ClassNotFoundException e) {
            patterns = null;
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
            patterns = null;
        }
        if (patterns == null) {
            return null;
        }
        return new RelativeTimeParser(patterns);
    }

    /**
     * Absent keys give an empty list; an array value gives one string per element, through
     * getAsString on each.
     */
    public static ArrayList getStringList(JsonObject jsonObject, String name) {
        ArrayList arrayList = new ArrayList();
        if (!jsonObject.has(name)) {
            return arrayList;
        }
        if (jsonObject.get(name).isJsonObject()) {
            arrayList.add(getTrimmedString(jsonObject, name));
        } else {
            Iterator<JsonElement> iterator = jsonObject.getAsJsonArray(name).iterator();
            while (iterator.hasNext()) {
                arrayList.add(((JsonElement) iterator.next()).getAsString());
            }
        }
        return arrayList;
    }

    /**
     * Accepts either a single object, wrapped into a one-element list, or an array whose elements
     * must all be objects, otherwise getAsJsonObject throws.
     */
    public static ArrayList getJsonObjectList(JsonObject jsonObject, String key) {
        ArrayList arrayList = new ArrayList();
        if (!jsonObject.has(key))
            return arrayList;
        if (jsonObject.get(key).isJsonObject()) {
            arrayList.add(jsonObject.get(key).getAsJsonObject());
        } else {
            Iterator<JsonElement> iterator = jsonObject.getAsJsonArray(key).iterator();
            while (iterator.hasNext())
                arrayList.add(((JsonElement) iterator.next()).getAsJsonObject());
        }
        return arrayList;
    }

    /**
     * A primitive holding JSON text is parsed first, so a string-encoded object is unwrapped. Any
     * failure, including a null element or a non-object result, gives an empty object instead of
     * throwing.
     */
    public static JsonObject toJsonObject(JsonElement jsonElement) {
        try {
            if (jsonElement.isJsonPrimitive()) {
                jsonElement = parseJson(jsonElement.getAsJsonPrimitive().getAsString());
            }
            return jsonElement.getAsJsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    /**
     * Any Throwable from the static parseString, including a missing-method error when that method
     * is absent at runtime, leads to a retry with the instance parse method.
     */
    public static JsonElement parseJson(String str) {
        try {
            return JsonParser.parseString(str);
        } catch (Throwable unused) {
            return new JsonParser().parse(str);
        }
    }

    /**
     * Scales color2's own alpha by the fraction alpha before mixing it with color1; for example,
     * an alpha of 200 with a fraction of 0.5 becomes round(100.0) = 100.
     */
    public static int blendColorAlpha(int color1, float alpha, int color2) {
        return Colors.mix(Colors.withAlpha(color2, Math.round(Color.alpha(color2) * alpha)), color1);
    }

    /**
     * Integer arithmetic: alpha 128 on an opaque color gives 128*255/255 = 128, while alpha 128 on
     * a color with alpha 100 gives 12800/255 = 50.
     */
    public static int scaleColorAlpha(int color1, int alpha) {
        return Colors.withAlpha(color1, alpha * Color.alpha(color1) / 255);
    }

    public static String randomString(int length, Random random) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // The alphabet holds exactly 64 characters, so nextInt(64) can pick any of them with
            // equal chance.
            builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".charAt(random.nextInt(64)));
        }
        return builder.toString();
    }

    /**
     * Keeps calling get through interrupts and then restores the thread's interrupt flag before
     * returning or throwing, so the interrupt is delayed rather than lost.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object obj = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                // Precise rethrow lets this compile with only ExecutionException declared, since
                // future.get's other checked exception is caught above.
                throw th;
            }
        }
    }

    /**
     * Every existing root handler is removed first, so calling this with no arguments, or only
     * nulls, leaves the root logger with no handlers.
     */
    public static void setRootLogHandlers(final Handler... logHandlers) {
        final LogManager logManager = LogManager.getLogManager();
        final Logger rootLog = logManager.getLogger("");
        final Handler[] handlers = rootLog.getHandlers();
        for (final Handler handler : handlers) {
            rootLog.removeHandler(handler);
        }
        for (final Handler logHandler : logHandlers) {
            if (logHandler != null) {
                LogManager.getLogManager().getLogger("").addHandler(logHandler);
            }
        }
    }

    /**
     * Returns -1 when the connection's last statement changed no rows, so a row id left over from
     * an earlier insert is not reported.
     */
    public static final long getLastInsertRowId(DbConnection connection) {
        Binding.checkNotNull(connection, "connection");
        if (getChangesCount(connection) == 0) {
            return -1L;
        }
        Statement prepare = connection.prepare("SELECT last_insert_rowid()");
        long j;
        try {
            prepare.step();
            j = prepare.getLong(0);
        } catch (Throwable th) {
            // The statement is closed on both paths; on failure the original throwable is passed
            // to closeFinally and then rethrown.
            HlsUtils.closeFinally(prepare, th);
            throw th;
        }
        HlsUtils.closeFinally(prepare, null);
        return j;
    }

    /** Returns the clock reference of a transport stream packet, or -9223372036854775807L if it has none. */
    public static long readPcrFromPacket(PacketBuffer packetBuffer, int startOfPacket, int pcrPid) {
        // Reads the 4-byte packet header, then, when an adaptation field of at least 7 bytes
        // carries the clock flag, builds the 33-bit clock base from the next five bytes. For
        // example, bytes 00 00 00 01 80 give (1 << 1) | (0x80 >> 7) = 3.
        packetBuffer.setPosition(startOfPacket);
        if (packetBuffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = packetBuffer.readInt();
        // Header bit 0x800000 is the transport error indicator; errored packets are not trusted.
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        // Bits 0x1fff00 hold the 13-bit packet identifier; only packets on the requested clock
        // stream are read.
        if ((0x1fff00 & header) >> 8 != pcrPid) {
            return -9223372036854775807L;
        }
        // The conditions run in order and each readUnsignedByte moves the position: the first read
        // is the adaptation field length and the second is its flags byte, whose 0x10 bit marks a
        // clock value.
        if ((header & 0x20) != 0 && packetBuffer.readUnsignedByte() >= 7 && packetBuffer.bytesLeft() >= 7
                && (packetBuffer.readUnsignedByte() & 0x10) == 16) {
            byte[] pcrBytes = new byte[6];
            packetBuffer.readBytes(0, pcrBytes, 6);
            return (pcrBytes[0] & 0xffL) << 25 | (pcrBytes[1] & 0xffL) << 17 | (pcrBytes[2] & 0xffL) << 9
                    | (pcrBytes[3] & 0xffL) << 1 | (pcrBytes[4] & 0xffL) >> 7;
        }
        return -9223372036854775807L;
    }

    /**
     * A non-zero resourceId means the attribute points to a resource that ThemeResolver turns into
     * a color; otherwise the inline data value is returned as is.
     */
    public static int getViewThemeColor(View view, int i) {
        Context context = view.getContext();
        TypedValue resolveAttribute = HlsUtils.resolveAttributeOrThrow(view.getContext(), i, view.getClass().getCanonicalName());
        int i2 = resolveAttribute.resourceId;
        return i2 != 0 ? ThemeResolver.resolveColor(context, i2) : resolveAttribute.data;
    }

    /**
     * Same resolution as getViewThemeColor, but an attribute the theme does not define returns the
     * default i2 instead of throwing.
     */
    public static int getThemeAttrIntOrDefault(Context context, int i, int i2) {
        TypedValue resolveAttribute = HlsUtils.resolveAttribute(context, i);
        Integer valueOf = null;
        if (resolveAttribute != null) {
            int i3 = resolveAttribute.resourceId;
            valueOf = Integer.valueOf(i3 != 0 ? ThemeResolver.resolveColor(context, i3) : resolveAttribute.data);
        }
        return valueOf != null ? valueOf.intValue() : i2;
    }

    /**
     * Same as getViewThemeColor for a plain Context, with name passed to resolveAttributeOrThrow
     * in place of the view's class name.
     */
    public static int getThemeAttrIntByName(Context context, int i, String name) {
        TypedValue resolveAttribute = HlsUtils.resolveAttributeOrThrow(context, i, name);
        int i2 = resolveAttribute.resourceId;
        return i2 != 0 ? ThemeResolver.resolveColor(context, i2) : resolveAttribute.data;
    }

    /**
     * Converts the color to CIE XYZ through sRGB linearization and reports whether relative
     * luminance Y is above 50 of 100. White gives Y = 100 and is light; mid gray 128 linearizes to
     * about 0.216, giving Y of about 21.6, so it is not light. A color of 0 always returns false.
     */
    public static boolean isLightColor(int color) {
        if (color != 0) {
            // A per-thread scratch array avoids allocating on each call and keeps concurrent
            // callers from sharing it.
            ThreadLocal tlsXyz = Colors.tempDoubles;
            double[] xyz = (double[]) tlsXyz.get();
            if (xyz == null) {
                xyz = new double[3];
                tlsXyz.set(xyz);
            }
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Each channel is linearized the same way: below 0.04045 it is divided by 12.92,
            // otherwise ((c+0.055)/1.055)^2.4.
            double rf = (double) r / 255.0d;
            if (rf < 0.04045d) {
                rf /= 12.92d;
            } else {
                rf = Math.pow((rf + 0.055d) / 1.055d, 2.4d);
            }
            double gf = (double) g / 255.0d;
            if (gf < 0.04045d) {
                gf /= 12.92d;
            } else {
                gf = Math.pow((gf + 0.055d) / 1.055d, 2.4d);
            }
            double bf = (double) b / 255.0d;
            if (bf < 0.04045d) {
                bf /= 12.92d;
            } else {
                bf = Math.pow((bf + 0.055d) / 1.055d, 2.4d);
            }
            xyz[0] = (0.1805d * bf + (0.3576d * gf + 0.4124d * rf)) * 100.0d;
            xyz[1] = (0.0722d * bf + (0.7152d * gf + 0.2126d * rf)) * 100.0d;
            xyz[2] = (bf * 0.9505d + (gf * 0.1192d + rf * 0.0193d)) * 100.0d;
            if (xyz[1] / 100.0d > 0.5d) {
                return true;
            }
        }
        return false;
    }


    /**
     * Any failure, such as the class or method being absent on this platform, gives an empty set,
     * as does a result with any element that is not an int[].
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
            if (invoke == null) {
                return Collections.emptySet();
            }
            Set<?> set = (Set<?>) invoke;
            for (Object obj : set) {
                if (!(obj instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable th) {
            return Collections.emptySet();
        }
    }

    /**
     * Spans of the same class on exactly this range with flags 33, which is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, are removed first, so repeated calls replace rather than
     * stack identical spans.
     */
    public static void setSpanReplacing(SpannableStringBuilder spannableStringBuilder, Object obj, int i,
            int i2) {
        for (Object obj2 : spannableStringBuilder.getSpans(i, i2, obj.getClass())) {
            if (spannableStringBuilder.getSpanStart(obj2) == i && spannableStringBuilder.getSpanEnd(obj2) == i2 &&
                    spannableStringBuilder.getSpanFlags(obj2) == 33) {
                spannableStringBuilder.removeSpan(obj2);
            }
        }
        spannableStringBuilder.setSpan(obj, i, i2, 33);
    }

    /**
     * Reflection lets this run where android.os.Looper is not on the classpath; every reflective
     * failure, and a null main looper, gives false.
     */
    public static boolean isMainLooperAvailable() {
        boolean z = false;
        try {
            if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke((Object) null) != null) {
                z = true;
            }
            return z;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (NoSuchMethodException e2) {
            return false;
        } catch (IllegalAccessException e3) {
            return false;
        } catch (InvocationTargetException e4) {
            return false;
        }
    }

    /**
     * Stores the owner as a view tag under the framework's tag id, where lookups of the view
     * tree's back-press owner read it.
     */
    public static final void setOnBackPressedDispatcherOwner(View view, OnBackPressedDispatcherOwner onBackPressedOwner) {
        Binding.checkNotNull(view, "<this>");
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedOwner);
    }

    /**
     * Read and written only inside getAudioManager under the AppUtils class lock, unless other
     * code touches the public field directly.
     */
    public static AudioManager cachedAudioManager;

    /**
     * Both the synchronized modifier and the inner block take the same class lock, so the lock is
     * held even while waiting for the executor below.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        synchronized (AppUtils.class) {
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                cachedAudioManager = null;
            }
            AudioManager audioManager = cachedAudioManager;
            if (audioManager != null) {
                return audioManager;
            }
            Looper looper = Looper.myLooper();
            // Threads without a looper and the main thread fetch the service directly from the
            // application context.
            if (looper == null || looper == Looper.getMainLooper()) {
                AudioManager audioManager22 = (AudioManager) appContext.getSystemService("audio");
                cachedAudioManager = audioManager22;
                Objects.requireNonNull(audioManager22);
                return audioManager22;
            }
            // Off the main thread the manager is fetched on the executor and awaited here
            BlockingCallback callback = new BlockingCallback();
            TaskExecutor.getExecutor().execute(new AudioManagerTask(appContext, callback, 6));
            callback.await();
            // The task must have stored the manager in cachedAudioManager before await returns;
            // otherwise requireNonNull throws NullPointerException here.
            AudioManager audioManager3 = cachedAudioManager;
            Objects.requireNonNull(audioManager3);
            return audioManager3;
        }
    }

    
    /**
     * Builds a coroutine from function2 with obj as receiver and continuation as completion, then
     * resumes it on the IO dispatch target. If creation or dispatch throws, the continuation is
     * resumed with a failure Outcome and the same throwable is still rethrown to the caller.
     */
    public static void startCoroutine(Function2 function2, Resumable obj, Resumable continuation) {
        try {
            ResumableTask wrap = com.bumptech.glide.oOoO0o0oOo0oO0Oo.oOoOoO0O0o0O0o0o(((CoroutineBody) function2).create(obj, continuation));
            Dispatch.resumeOn(DispatchTargets.IO, wrap);
        } catch (Throwable e2) {
            continuation.resumeWith(Outcome.failure(e2));
            throw e2;
        }
    }

    /**
     * Returns the 52 stored fraction bits plus the implicit leading 1 (bit 52) for normal values;
     * for example, 1.0 has fraction 0 and gives 2^52. Zero and subnormals, whose exponent reads as
     * -1023, are shifted left one bit instead of getting the implicit bit.
     */
    public static long getDoubleMantissaBits(double d) {
        Checks.checkNormal("not a normal value", isFiniteDouble(d));
        int i = Math.getExponent(d);
        long j = 4503599627370495L & Double.doubleToRawLongBits(d);
        return i == -1023 ? j << 1 : j | 4503599627370496L;
    }

    /**
     * Math.getExponent returns 1024 for NaN and both infinities, so only finite values, including
     * zero and subnormals, pass.
     */
    public static boolean isFiniteDouble(double d) {
        return Math.getExponent(d) <= 1023;
    }

    /**
     * On API 30 and later the flag z is forwarded as decorFitsSystemWindows; below that, z true
     * clears the three layout flags and z false sets them.
     */
    public static void setLightStatusBar(Window window, boolean z) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            WindowApi30.setDecorFitsSystemWindows(window, z);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // 1792 = layout stable, layout hide navigation and layout fullscreen flags
            if (z) {
                // -1793 is the bitwise complement of 1792, so this clears exactly those flags and
                // keeps the rest.
                systemUiVisibility &= -1793;
            } else {
                systemUiVisibility |= 1792;
            }
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * Checks, in order, matching kinds, that reader is not done, the position gap, stalls, the
     * kind shortcuts and finally range overlap at two times. A second reader at or behind the
     * first counts as synced at once, before the interval or stall checks run.
     */
    public static boolean isSyncedWithin(Target track, Label reader, Label reader2, long time, long interval) {
        int reader1Type = reader.getKind();
        int reader2Type = reader2.getKind();
        if (reader1Type != reader2Type)
            return false;

        if (reader.isDone())
            return false;

        long positionDiff = reader2.getPosition() - reader.getPosition();
        if (positionDiff <= 0)
            return true;

        // positionDiff is positive here, so this rejects gaps of interval or more; for example,
        // positions 100 and 160 with interval 50 give false.
        if (Math.abs(positionDiff) >= interval ||
                reader.isStalled() || reader2.isStalled())
            return false;

        // Kinds 4 and 5 need no range check once the position and stall tests pass.
        if (reader1Type == 5 || reader1Type == 4)
            return true;

        // Check overlap at the given time, then at the first item's position plus its gap
        if (intervalsOverlap(track, reader, reader2, time))
            return true;
        return intervalsOverlap(track, reader, reader2, reader.getPosition() + reader.gap.value);
    }

    /**
     * Splits on the literal two characters "/n", not a newline; limit -1 keeps trailing empty
     * pieces, so "a/n" gives ["a", ""]. Text without the marker leaves label.lines as it was
     * rather than clearing it.
     */
    public static void setTextAndSplitLines(Label label, String str) {
        label.text = str;
        if (!TextUtils.isEmpty(str) && str.toString().contains("/n")) {
            String[] split = String.valueOf(label.text).split("/n", -1);
            if (split.length > 1) {
                label.lines = split;
            }
        }
    }

    /**
     * For example, 0x80FF0000 gives alpha 128/255 and the text "rgba(255,0,0,0.502)"; Locale.US
     * keeps the decimal point regardless of device locale.
     */
    public static String colorToRgbaString(int i) {
        Object[] objArr = {
                Integer.valueOf(Color.red(i)), Integer.valueOf(Color.green(i)), Integer.valueOf(Color.blue(i)),
                Double.valueOf(Color.alpha(i) / 255.0d)
        };
        int unused = Util.sdkInt;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", objArr);
    }

    /**
     * SQLite's changes() counts rows changed by the connection's most recent INSERT, UPDATE or
     * DELETE; the long is narrowed to int.
     */
    public static final int getChangesCount(DbConnection connection) {
        Binding.checkNotNull(connection, "connection");
        Statement prepare = connection.prepare("SELECT changes()");
        long j;
        try {
            prepare.step();
            j = prepare.getLong(0);
        } catch (Throwable th) {
            HlsUtils.closeFinally(prepare, th);
            throw th;
        }
        HlsUtils.closeFinally(prepare, null);
        return (int) j;
    }

    /**
     * Calls beginBatch on the row, then walks the extension's classes sequentially, keeping those
     * MatchPredicate accepts, into a collection made by MatchListFactory.
     */
    public static MatchList streamFiltered(DbRow row, Extension extension) {
        row.beginBatch();
        // Serves only as a null check, so a null extension fails here with NullPointerException
        // before the stream is built.
        extension.getClass();
        // 273 = DISTINCT | ORDERED | NONNULL spliterator characteristics
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(new ClassIterator(extension, Extension.class), 273), false).filter(new MatchPredicate(row, extension, 2)).collect(Collectors.toCollection(new MatchListFactory(1)));
    }

    /**
     * Fits the slot bitmap to the surface size, rounded up, reusing and erasing it when it is
     * already big enough, else replacing it. It then records the byte size, draws the target into
     * the constructed surface, and, for tiled targets, splits an oversized result into a grid of
     * tile bitmaps.
     */
    public static TileCache prepareRenderTile(Label surface, Target target, TileCache cache, int i) {
        TileCache tileCache;
        if (cache == null) {
            tileCache = new TileCache(0);
        } else {
            tileCache = cache;
        }
        int measuredWidth = (int) Math.ceil(surface.width);
        int measuredHeight = (int) Math.ceil(surface.height);
        int i2 = target.density;
        Slot surfaceSlot = (Slot) tileCache.slot;
        Bitmap bitmap;
        if (measuredWidth <= surfaceSlot.width && measuredHeight <= surfaceSlot.height
                && (bitmap = (Bitmap) surfaceSlot.bitmap) != null) {
            // Erasing to 0 makes the reused bitmap fully transparent, so no pixels from the
            // previous frame show through.
            bitmap.eraseColor(0);
            ((Canvas) surfaceSlot.canvas).setBitmap((Bitmap) surfaceSlot.bitmap);
            surfaceSlot.clear();
        } else {
            if ((Bitmap) surfaceSlot.bitmap != null) {
                surfaceSlot.release();
            }
            surfaceSlot.width = measuredWidth;
            surfaceSlot.height = measuredHeight;
            // Mode 32 selects ARGB_8888; any other value uses the smaller ARGB_4444 format.
            Bitmap newBitmap = NativeBitmapFactory.createBitmap(measuredWidth, measuredHeight, i == 32 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.ARGB_4444);
            surfaceSlot.bitmap = newBitmap;
            if (i2 > 0) {
                surfaceSlot.density = i2;
                newBitmap.setDensity(i2);
            }
            Canvas canvas = (Canvas) surfaceSlot.canvas;
            if (canvas != null) {
                canvas.setBitmap((Bitmap) surfaceSlot.bitmap);
            } else {
                Canvas canvas2 = new Canvas((Bitmap) surfaceSlot.bitmap);
                surfaceSlot.canvas = canvas2;
                canvas2.setDensity(i2);
            }
        }
        int rowBytes = ((Bitmap) surfaceSlot.bitmap).getRowBytes();
        // Byte size is rows times row stride; for example, a 100 by 50 ARGB_8888 bitmap usually
        // has 400-byte rows, giving 20000.
        tileCache.size = ((Bitmap) surfaceSlot.bitmap).getHeight() * rowBytes;
        Slot constructSurface = tileCache.constructSurface();
        if (constructSurface != null) {
            target.draw(surface, (Canvas) constructSurface.canvas, 0.0f, 0.0f, true);
            if (target.tiled) {
                int tileTarget = target.width;
                int tileTarget2 = target.height;
                int tileMax = target.maxWidth;
                int tileMax2 = target.maxHeight;
                constructSurface.clear();
                int j2 = constructSurface.width;
                if (j2 > 0) {
                    int bitmapHeight = constructSurface.height;
                    // Split an oversized bitmap into tiles no larger than the allowed size
                    if (bitmapHeight > 0 && ((Bitmap) constructSurface.bitmap) != null && (j2 > tileMax || bitmapHeight > tileMax2)) {
                        // Tile size is capped by both the target's size and its maximum, and the
                        // counts are ceiling divisions. For example, width 1000 with limits 400
                        // and 500 uses 400, so 1000/400 rounds up to 3 columns, each 1000/3 = 333
                        // pixels wide.
                        int min = Math.min(tileMax, tileTarget);
                        int min2 = Math.min(tileMax2, tileTarget2);
                        int i3 = constructSurface.width;
                        int i4 = ((i3 % min == 0 ? 0 : 1) + (i3 / min));
                        int i5 = constructSurface.height;
                        int i6 = ((i5 % min2 == 0 ? 0 : 1) + (i5 / min2));
                        int tileWidth = i3 / i4;
                        int tileHeight = i5 / i6;
                        Bitmap[][] bitmapArr = (Bitmap[][]) Array.newInstance(Bitmap.class, i6, i4);
                        if (((Canvas) constructSurface.canvas) == null) {
                            Canvas canvas3 = new Canvas();
                            constructSurface.canvas = canvas3;
                            if (constructSurface.density > 0) {
                                canvas3.setDensity(constructSurface.density);
                            }
                        }
                        Rect rect = new Rect();
                        Rect rect2 = new Rect();
                        // Each tile copies its source rectangle at (column*tileWidth,
                        // row*tileHeight) from the full bitmap into a new bitmap of the same tile
                        // size.
                        for (int i7 = 0; i7 < i6; i7++) {
                            for (int i8 = 0; i8 < i4; i8++) {
                                bitmapArr[i7][i8] = NativeBitmapFactory.createBitmap(tileWidth, tileHeight, Bitmap.Config.ARGB_8888);
                                if (constructSurface.density > 0) {
                                    bitmapArr[i7][i8].setDensity(constructSurface.density);
                                }
                                ((Canvas) constructSurface.canvas).setBitmap(bitmapArr[i7][i8]);
                                int i9 = i8 * tileWidth;
                                int i10 = i7 * tileHeight;
                                rect.set(i9, i10, i9 + tileWidth, i10 + tileHeight);
                                rect2.set(0, 0, bitmapArr[i7][i8].getWidth(), bitmapArr[i7][i8].getHeight());
                                ((Canvas) constructSurface.canvas).drawBitmap((Bitmap) constructSurface.bitmap, rect, rect2, null);
                            }
                        }
                        ((Canvas) constructSurface.canvas).setBitmap((Bitmap) constructSurface.bitmap);
                        constructSurface.tiles = bitmapArr;
                    }
                }
            }
        }
        return tileCache;
    }

    /**
     * Reuses one prepared statement for every element, binding, stepping and resetting it each
     * time. The returned ids follow the collection's order, with -1 for null elements and also for
     * inserts that changed no rows. A null collection returns EmptyResults.INSTANCE without
     * preparing anything.
     */
    public List insertAndCollectIds(DbConnection connection, Collection collection) {
        Binding.checkNotNull(connection, "connection");
        if (collection == null) {
            return EmptyResults.INSTANCE;
        }
        IdListBuilder newList = ListBuilders.newList();
        Statement prepare = connection.prepare(getServiceName());
        try {
            for (Object obj : collection) {
                if (obj != null) {
                    bindValue(prepare, obj);
                    prepare.step();
                    // Resetting before the next bind lets the same compiled statement run again;
                    // the row id is read afterwards because last_insert_rowid is kept per
                    // connection.
                    prepare.reset();
                    newList.add(Long.valueOf(getLastInsertRowId(connection)));
                } else {
                    newList.add(-1L);
                }
            }
        } catch (Throwable th) {
            HlsUtils.closeFinally(prepare, th);
            throw th;
        }
        HlsUtils.closeFinally(prepare, null);
        return ListBuilders.toList(newList);
    }

    /**
     * Rejects null or empty input with IllegalArgumentException before cleaning it and deriving
     * the base URL that createAcceptedUrl receives.
     */
    public Url createUrl(String str) throws UrlException {
        if (UrlUtils.isNullOrEmpty(str)) {
            throw new IllegalArgumentException("The url is null or empty");
        }
        String canonicalUrl = UrlUtils.cleanUrl(str);
        String hostName = UrlUtils.getBaseUrl(canonicalUrl);
        return createAcceptedUrl(canonicalUrl, hostName);
    }
    /**
     * Runs the same prepared statement once for a single value, returning -1 for a null value
     * without touching the database.
     */
    public long getRowIdFor(DbConnection connection, Object value) {
        Binding.checkNotNull(connection, "connection");
        if (value == null) {
            return -1L;
        }
        Statement prepare = connection.prepare(getServiceName());
        try {
            bindValue(prepare, value);
            prepare.step();
        } catch (Throwable th) {
            HlsUtils.closeFinally(prepare, th);
            throw th;
        }
        HlsUtils.closeFinally(prepare, null);
        // The statement is already closed here; the row id still reads correctly because SQLite
        // keeps it on the connection.
        return getLastInsertRowId(connection);
    }
    /**
     * The resulting Url holds the caller's url, the built URL and the canonical form; a rejected
     * url throws UrlException before canonicalization.
     */
    public Url createAcceptedUrl(final String url, final String baseUrl) throws UrlException {
        Objects.requireNonNull(url, "URL cannot be null");
        if (!isUrlAccepted(url)) {
            throw new UrlException("URL not accepted: " + url);
        }
        final String canonicalUrl = canonicalizeUrl(url);
        final String finalUrl = normalizeUrl(canonicalUrl, baseUrl);
        return new Url(url, finalUrl, canonicalUrl);
    }
    public abstract boolean isUrlAccepted(String url) throws UrlException;

    public abstract String canonicalizeUrl(String url) throws UrlException;

    public abstract String buildUrl(String id) throws UrlException;

    public abstract void moveItem(Entry entry, Entry entry2);

    public abstract void replaceSegment(Entry newSegment, Entry oldSegment, Entry parent);

    public abstract void insertSegment(Entry segment, int index, Entry parent);

    public abstract void clearAll();

    public abstract void handleRecord(Item itemHandler) throws IOException;

    /**
     * Called before each step in insertAndCollectIds and getRowIdFor to bind the value's fields
     * into the prepared statement.
     */
    public abstract void bindValue(Statement statement, Object value);

    public abstract void flushBuffer() throws IOException;

    public abstract void closeSession() throws IOException;

    /**
     * Its result is passed as SQL text to connection.prepare by insertAndCollectIds and
     * getRowIdFor.
     */
    public abstract String getServiceName();

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure means this cast is never checked at runtime, so any Throwable, including
        // a checked exception, passes through unchanged.
        throw (T) thrown;
    }
}
