/*
 * Static helpers for downloading and rewriting HLS playlists, laying out app cache directories and
 * reading and writing files, plus unrelated utilities: URL resolution, vector path parsing, tree
 * walking, database column lookup, subtitle size handling, duration packing and coroutine helpers.
 * Playlist text flows from parseNetworkM3U8Info or parseLocalM3U8File into an M3U8 holding
 * M3U8Segment objects, and createRemoteM3U8 writes such an M3U8 back out as remote.m3u8 while
 * saving each key to a local file. Both parsers read tag values through parseAttr and
 * parseOptionalAttr, and the network parser resolves every URI with resolveUrl, which in turn uses
 * getUrlOrigin. The directory getters build paths under getCacheDir or getCacheRoot and create
 * them on demand, so callers can write straight into the returned location. Apart from one
 * constant, no static state is kept; the only instance members are six abstract hooks a subclass
 * must implement.
 */
package video.hls;

import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.TypedValue;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ContextHolder;
import collect.ImmutableMaps;
import collections.CollectionJoiner;
import concurrent.FutureState;
import concurrent.ListenerNode;
import concurrent.WaiterNode;
import crypto.HashUtil;
import dash.BaseUrlEntry;
import dash.StreamRepresentation;
import dash.UriRange;
import data.BaseDao;
import datasource.DataRequest;
import datasource.DataRequestBuilder;
import db.SupportDatabase;
import download.DownloadUtils;
import errors.Suppression;
import graphics.PathNode;
import html.Node;
import intrinsics.CoroutineMarkers;
import job.FailedState;
import job.JobStates;
import lambda.TaskLambda;
import lang.LazyHolder;
import lang.LazyMode;
import lang.LazyValue;
import lang.UninitializedValue;
import lang.UnitValue;
import m3u8.M3U8;
import m3u8.M3U8Patterns;
import m3u8.M3U8Segment;
import platform.Util;
import media.UriResolver;
import metadata.MetadataTable;
import resume.Resumable;
import scope.ScopedCoroutine;
import sorting.FileSorter;
import sqlite.Statement;
import strings.StringMatcher;
import subtitle.CueBuilder;
import task.TaskRunner;
import time.DurationHelper;
import time.DurationHolder;
import time.DurationUnit;
import traversal.NodeVisitor;
import validation.Checks;

/**
 * Abstract only because of the six abstract hooks below; every other member is static and needs no
 * instance.
 */
public abstract class HlsUtils {

    /**
     * Abstract hooks with no body here: a concrete subclass decides how FutureState's value,
     * listener and waiter fields and a WaiterNode's thread and link are updated, and what each
     * boolean result means.
     */
    public abstract boolean casValue(FutureState future, Object expect, Object update);

    public abstract boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update);

    public abstract boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract void consumeList(ArrayList list);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public static final int DEFAULT_INDEX = 0;

    /**
     * Walks a big-endian directory at the buffer's start to find an embedded table and returns a
     * MetadataTable that points at it. Works on a duplicate, so the caller's position and byte
     * order are untouched. Throws IOException when the entry count exceeds 100 or when either tag
     * lookup finds nothing.
     */
    public static MetadataTable readMp4Info(MappedByteBuffer mappedByteBuffer) throws IOException {
        ByteBuffer slice = mappedByteBuffer.duplicate();
        slice.order(ByteOrder.BIG_ENDIAN);
        // Skips the first four bytes; the next unsigned 16-bit value is the number of directory
        // entries.
        slice.position(slice.position() + 4);
        int i = slice.getShort() & 0xffff;
        // Caps the entry count at 100 before the loop relies on it.
        if (i > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // Skips six more bytes so the position sits on the first 16-byte entry.
        slice.position(slice.position() + 6);
        int i2 = 0;
        long j = -1;
        int i3 = 0;
        while (true) {
            if (i3 >= i) {
                break;
            }
            // Each entry is 16 bytes: a tag, four skipped bytes, an unsigned 32-bit offset and
            // four more skipped bytes. j keeps the offset of the first entry whose tag equals the
            // constant, or stays -1.
            int i4 = slice.getInt();
            slice.position(slice.position() + 4);
            long j2 = slice.getInt() & 0xffffffffL;
            slice.position(slice.position() + 4);
            if (1835365473 != i4) {
                i3++;
            } else {
                j = j2;
                break;
            }
        }
        if (j != -1) {
            // Moves to absolute offset j (adding j minus the current position cancels that
            // position), then skips 12 bytes to reach an unsigned entry count.
            slice.position(slice.position() + ((int) (j - slice.position())));
            slice.position(slice.position() + 12);
            long j3 = slice.getInt() & 0xffffffffL;
            while (true) {
                if (i2 >= j3) {
                    break;
                }
                // Inner entries are 12 bytes: a tag, an offset relative to j and an ignored int.
                // Either of two tag constants ends the search.
                int i5 = slice.getInt();
                long j4 = slice.getInt() & 0xffffffffL;
                slice.getInt();
                if (1164798569 == i5 || 1701669481 == i5) {
                    slice.position((int) (j4 + j));
                    MetadataTable table = new MetadataTable();
                    // The table data is little-endian. Its first int is an offset from the current
                    // position to the table, and the int stored at the table is subtracted from
                    // the table position to find its vtable, whose first short becomes vtableSize.
                    // The table keeps the duplicate buffer, now in little-endian order.
                    slice.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = slice.getInt(slice.position());
                    int tablePosition = slice.position() + rootOffset;
                    table.buffer = slice;
                    table.position = tablePosition;
                    int vtableStart = table.vtableStart = tablePosition - slice.getInt(tablePosition);
                    table.vtableSize = ((ByteBuffer) table.buffer).getShort(vtableStart);
                    return table;
                }
                i2++;
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Creates cacheDir/jar when absent and returns it either way; the mkdirs result is not
     * checked.
     */
    public static File getVideoDir() {
        File file = new File(new StringBuilder().append(getCacheDir()).append(File.separator).append("jar").toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Points at TV under the external storage root rather than the app cache, creating it when
     * absent.
     */
    public static File getTvDir() {
        File file = new File(new StringBuilder().append(Environment.getExternalStorageDirectory()).append(File.separator).append("TV").toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * The file name is HashUtil.hash of the string plus .jar, so it depends only on that hash,
     * inside the jar directory.
     */
    public static File getJarFile(String str) {
        return new File(getVideoDir(), HashUtil.hash(str).concat(".jar"));
    }

    /**
     * Only the epg directory is created; the returned file itself may not exist yet.
     */
    public static File getEpgFile(String str) {
        File file = new File(new StringBuilder().append(getCacheDir()).append(File.separator).append("epg").toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, str);
    }

    /**
     * Same pattern as getEpgFile, under cacheDir/js.
     */
    public static File getJsFile(String str) {
        File file = new File(new StringBuilder().append(getCacheDir()).append(File.separator).append("js").toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, str);
    }

    /**
     * Unlike most siblings this directory sits under getCacheRoot, so it follows the
     * thunder_cache_dir setting.
     */
    public static File getJpaDir() {
        File file = new File(new StringBuilder().append(getCacheRoot()).append(File.separator).append("jpa").toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getPyDir() {
        File file = new File(new StringBuilder().append(getCacheDir()).append(File.separator).append("py").toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Reads the thunder_cache_dir setting, defaulting to the app cache path. A custom path is used
     * only when it currently exists; otherwise, or when it equals the default, the app cache
     * directory itself is returned.
     */
    public static File getCacheRoot() {
        File cacheDir = ContextHolder.get().getCacheDir();
        String cachePath = BaseDao.getString("thunder_cache_dir", cacheDir.getAbsolutePath());
        return cachePath.equals(cacheDir.getAbsolutePath()) ? cacheDir : new File(cachePath).exists() ? new File(cachePath) : cacheDir;
    }

    /**
     * App cache directory from the shared context; unlike getCacheRoot it ignores
     * thunder_cache_dir.
     */
    public static File getCacheDir() {
        return ContextHolder.get().getCacheDir();
    }

    /**
     * Creates both the thunder directory under the cache root and the named child, e.g.
     * getThunderDir("abc") gives <root>/thunder/abc.
     */
    public static File getThunderDir(String str) {
        File file = new File(new StringBuilder().append(getCacheRoot()).append(File.separator).append("thunder").toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, str);
        if (!file2.exists()) {
            file2.mkdirs();
        }
        return file2;
    }

    /**
     * Only builds the path; nothing is created on disk.
     */
    public static File getCacheFile(String str) {
        return new File(getCacheDir(), str);
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Any failure, including a missing file, yields an empty string instead of an exception.
     */
    public static String readFileText(File file) {
        try {
            return readStreamToString(new FileInputStream(file));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Sizes the buffer from available() and issues a single read; on IOException it logs and
     * returns an empty array.
     */
    public static byte[] readFileBytes(File file) {
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] bArr = new byte[fileInputStream.available()];
            fileInputStream.read(bArr);
            fileInputStream.close();
            return bArr;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Goes through ensureWritable first, which creates the file when needed. Exceptions are logged
     * and swallowed, so callers get no failure signal.
     */
    public static void writeBytes(File file, byte[] bArr) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(ensureWritable(file));
            fileOutputStream.write(bArr);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1, then closes both streams, the caller's input
     * included. Exceptions are swallowed without logging.
     */
    public static void writeStreamToFile(File file, InputStream inputStream) {
        try {
            byte[] bArr = new byte[8192];
            FileOutputStream fileOutputStream = new FileOutputStream(ensureWritable(file));
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    fileOutputStream.close();
                    inputStream.close();
                    return;
                }
                fileOutputStream.write(bArr, 0, read);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads once into a buffer sized by available(), closes the stream and decodes the bytes as
     * UTF-8; an IOException gives an empty string.
     */
    public static String readStreamToString(InputStream inputStream) {
        try {
            byte[] bArr = new byte[inputStream.available()];
            inputStream.read(bArr);
            inputStream.close();
            return new String(bArr, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Creates the file when missing and grants read, write and execute to all users (ownerOnly
     * false). The same File is returned whether or not these calls succeed.
     */
    public static File ensureWritable(File file) {
        try {
            if (!file.canWrite()) {
                file.setWritable(true);
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            file.setReadable(true, false);
            file.setWritable(true, false);
            file.setExecutable(true, false);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        }
    }

    /**
     * Deletes children before the directory itself, because a directory must be empty for delete
     * to succeed. Null input is ignored and each successful delete is logged.
     */
    public static void deleteRecursive(File file) {
        if (file == null) {
            return;
        }
        if (file.isDirectory()) {
            for (File file2 : (List<File>) listFilesSorted(file)) {
                deleteRecursive(file2);
            }
        }
        if (file.delete()) {
            Log.d("oOo0oO0o0O0O0Oo0", "Deleted:" + file.getAbsolutePath());
        }
    }

    /**
     * Delegates to writeStreamToFile, which also closes the source stream; failures such as a
     * missing source are ignored.
     */
    public static void copyFile(File file, File file2) {
        try {
            writeStreamToFile(file2, new FileInputStream(file));
        } catch (Exception e) {
        }
    }

    public static String resolveUrl(String str, String str2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return "";
        }
        if (str.startsWith("file://") || str.startsWith("/")) {
            return str;
        }
        String str3;
        if (TextUtils.isEmpty(str)) {
            str3 = "";
        } else {
            int lastIndexOf = str.lastIndexOf("/");
            str3 = lastIndexOf != -1 ? str.substring(0, lastIndexOf + 1) : str;
        }
        String str4 = getUrlOrigin(str);
        String str5 = "";
        if (str2.startsWith("//")) {
            if (!TextUtils.isEmpty(str)) {
                int indexOf = str.indexOf("://");
                if (indexOf != -1) {
                    str5 = str.substring(0, indexOf);
                }
            }
            return str5 + ":" + str2;
        }
        if (str2.startsWith("/")) {
            if (TextUtils.isEmpty(str)) {
                str = "";
            } else {
                String urlOrigin = getUrlOrigin(str);
                if (!TextUtils.isEmpty(urlOrigin)) {
                    str = str.substring(urlOrigin.length() - 1);
                }
            }
            // Longest common prefix of the base path and the absolute reference
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
                if (TextUtils.equals(str, str2)) {
                    str5 = str;
                } else {
                    char[] cArr = str.toCharArray();
                    char[] cArr2 = str2.toCharArray();
                    int i = 0;
                    while (i < cArr.length && i < cArr2.length && cArr[i] == cArr2[i]) {
                        i++;
                    }
                    str5 = str.substring(0, i);
                }
            }
            StringBuilder sb = new StringBuilder(str4.endsWith("/") ? str4.substring(0, str4.length() - 1) : str4).append(str5);
            sb.append(str2.substring(str5.length()));
            return sb.toString();
        }
        if (str2.startsWith("http")) {
            return str2;
        }
        return str3 + str2;
    }

    /**
     * Maps a single-bit flag from 1 to 256 to its bit position, e.g. 16 gives 4 and 256 gives 8;
     * 0, combined bits or any other value throws.
     */
    public static int mapTypeToIndex(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 32) {
            return 5;
        }
        if (i == 64) {
            return 6;
        }
        if (i == 128) {
            return 7;
        }
        if (i == 256) {
            return 8;
        }
        throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + i);
    }

    public static String getUrlOrigin(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String str2 = str;
        try {
            URL url = new URL(str);
            String host = url.getHost();
            if (host == null) {
                return str;
            }
            // Cuts the original string at the end of the first occurrence of the host text instead
            // of rebuilding the URL, so anything before the host is kept as written.
            int indexOf = str.indexOf(host);
            if (indexOf == -1) {
                return str2;
            }
            int port = url.getPort();
            if (port != -1) {
                return str.substring(0, indexOf + host.length()) + ":" + port + "/";
            }
            return str.substring(0, indexOf + host.length()) + "/";
        } catch (Exception e) {
            return str2;
        }
    }

    /**
     * Reuses the SupportDatabase in refHolder while it wraps an equal SQLiteDatabase; otherwise
     * builds a new wrapper and stores it back in place of the old one.
     */
    public static SupportDatabase getOrCreateCache(ContextHolder refHolder, SQLiteDatabase sQLiteDatabase) {
        SupportDatabase supportDatabase = (SupportDatabase) refHolder.value;
        if (supportDatabase == null || !supportDatabase.database.equals(sQLiteDatabase)) {
            supportDatabase = new SupportDatabase(sQLiteDatabase);
            refHolder.value = supportDatabase;
        }
        return supportDatabase;
    }

    /**
     * Sets the cue-level size to the unset marker (the lowest float value) and removes absolute
     * and relative size spans from the text, leaving all other spans.
     */
    public static void stripSizeSpans(CueBuilder cueBuilder) {
        cueBuilder.textSize = -3.4028235E38f;
        cueBuilder.textSizeType = Integer.MIN_VALUE;
        CharSequence text = cueBuilder.text;
        if (text instanceof Spanned) {
            // removeSpan needs a Spannable, so read-only Spanned text is copied into a
            // SpannableString first; text that is not Spanned has no spans and is left alone.
            if (!(text instanceof Spannable)) {
                cueBuilder.text = SpannableString.valueOf(text);
            }
            Spannable spannable = (Spannable) cueBuilder.text;
            int length = spannable.length();
            for (Object span : spannable.getSpans(0, length, Object.class)) {
                if ((span instanceof AbsoluteSizeSpan) || (span instanceof RelativeSizeSpan)) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    /**
     * Depth-first walk from root calling visitor.head when entering a node and visitor.tail when
     * leaving it, with depth 0 at root. Parent, child count and next sibling are read before head
     * runs so the walk can recover if the visitor changes the tree.
     */
    public static void walkTree(NodeVisitor visitor, Node root) {
        Checks.notNull(root);
        Node node = root;
        int depth = 0;
        while (node != null) {
            Node parent = node.parent;
            int parentSize = parent != null ? parent.childNodeSize() : 0;
            Node next = node.nextSibling();
            visitor.head(node, depth);
            // The visitor may have removed or replaced the current node
            if (parent != null && node.parent == null) {
                // A changed child count means the node was removed: the walk continues with the
                // sibling saved earlier or, when it was the last child, moves back to the parent
                // one level up.
                if (parentSize != parent.childNodeSize()) {
                    if (next == null) {
                        depth--;
                        node = parent;
                        continue;
                    }
                    node = next;
                    continue;
                }
                // An unchanged count means the node was replaced in place, so the node now at the
                // same sibling index is taken.
                int siblingIndex = node.siblingIndex;
                node = (Node) parent.childNodes().get(siblingIndex);
            }
            // Descends into the first child before any tail call, so a parent's tail comes after
            // all of its children.
            if (node.childNodeSize() > 0) {
                node = (Node) node.childNodes().get(0);
                depth++;
                continue;
            }
            // Climbs while at a last child, calling tail on each node left behind; depth > 0 stops
            // the climb at root, and the walk ends once root itself gets its tail call.
            for (; node.nextSibling() == null && depth > 0; node = node.parent, depth--) {
                visitor.tail(node, depth);
            }
            visitor.tail(node, depth);
            if (node == root) {
                break;
            }
            node = node.nextSibling();
        }
    }

    /**
     * Converts a cue size by type: 0 multiplies by i3, 1 by i2, 2 returns the size unchanged, and
     * other types or an unset size return the unset marker. E.g. type 1, f 0.05 and i2 720 give
     * 36.
     */
    public static float resolveTextSize(int i, float f, int i2, int i3) {
        if (f == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (i == 0) {
            return f * i3;
        }
        if (i != 1) {
            if (i == 2) {
                return f;
            }
            return -3.4028235E38f;
        }
        return f * i2;
    }

    /**
     * Returns the entries ordered by FileSorter(19), or an empty list when listFiles returns null,
     * as it does for a non-directory or an I/O error.
     */
    public static List listFilesSorted(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            Arrays.sort(listFiles, new FileSorter(19));
        }
        return listFiles == null ? new ArrayList() : Arrays.asList(listFiles);
    }

    /**
     * Finds the last value a start..end progression with the given step actually reaches, by
     * moving end toward start by the difference of both ends' non-negative remainders modulo the
     * step. An empty progression (start past end for the step's direction) returns end unchanged.
     */
    public static final int lastElementOfProgression(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // Example: start 0, end 10, step 3 gives remainders 1 and 0, difference 1, so the
                // result is 9 (0, 3, 6, 9).
                int endMod = end % step;
                int endRem = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
                end -= diff < 0 ? diff + step : diff;
            }
        } else {
            // A zero step throws. For negative steps, start 10, end 0, step -3 gives remainders 1
            // and 0, so end rises to 1 (10, 7, 4, 1).
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int negStep = -step;
                int startMod = start % negStep;
                int startRem = startMod < 0 ? startMod + negStep : startMod;
                int endMod = end % negStep;
                int diff = (startRem - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
                end += diff < 0 ? diff + negStep : diff;
            }
        }
        return end;
    }

    /**
     * Wraps any int into 0..65535, adding 65536 to negative remainders: -1 gives 65535 and 70000
     * gives 4464.
     */
    public static int wrapToUnsignedShort(int i) {
        int rem = i % 65536;
        return rem < 0 ? rem + 65536 : rem;
    }

    /**
     * Runs the task through runner with the given string. If the runner reports
     * COROUTINE_SUSPENDED that marker is passed back so the caller suspends too; otherwise the
     * real result is dropped and UnitValue.INSTANCE returned.
     */
    public static final Object runSuspending(TaskRunner runner, String str, Resumable continuation) {
        Object result = runner.run(str, new TaskLambda(14), continuation);
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Parses a playlist stored on disk. Tags set pending state, and the next line not starting
     * with #EXT becomes a segment carrying that state, after which most of it is cleared. Segment
     * URLs are stored as written, without resolution. I/O errors are logged and rethrown, and both
     * readers are closed in finally.
     */
    public static M3U8 parseLocalM3U8File(File file) throws IOException {
        String byteRange = "";
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        try {
            reader = new InputStreamReader(new FileInputStream(file));
            bufferedReader = new BufferedReader(reader);
            M3U8 m3u8 = new M3U8("");
            String keyIv = null;
            String initSegmentUri = null;
            String initSegmentByteRange = null;
            int targetDuration = 0;
            int version = 0;
            int sequence = 0;
            float duration = 0.0F;
            int index = 0;
            boolean hasDiscontinuity = false;
            boolean hasKey = false;
            String method = null;
            String keyUri = null;
            boolean hasInitSegment = false;
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                Log.i("video_downloader", "line = " + line);
                if (line.startsWith("#EXT")) {
                    if (line.startsWith("#EXTINF")) {
                        String value = parseAttr(line, M3U8Patterns.EXTINF);
                        if (!TextUtils.isEmpty(value)) {
                            duration = Float.parseFloat(value);
                        }
                    } else if (line.startsWith("#EXT-X-BYTERANGE")) {
                        byteRange = parseAttr(line, M3U8Patterns.BYTERANGE);
                    } else if (line.startsWith("#EXT-X-TARGETDURATION")) {
                        String value = parseAttr(line, M3U8Patterns.TARGET_DURATION);
                        if (!TextUtils.isEmpty(value)) {
                            targetDuration = Integer.parseInt(value);
                        }
                    } else if (line.startsWith("#EXT-X-VERSION")) {
                        String value = parseAttr(line, M3U8Patterns.VERSION);
                        if (!TextUtils.isEmpty(value)) {
                            version = Integer.parseInt(value);
                        }
                    } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE")) {
                        String value = parseAttr(line, M3U8Patterns.MEDIA_SEQUENCE);
                        if (!TextUtils.isEmpty(value)) {
                            sequence = Integer.parseInt(value);
                        }
                    } else if (line.startsWith("#EXT-X-DISCONTINUITY")) {
                        hasDiscontinuity = true;
                    } else if (line.startsWith("#EXT-X-KEY")) {
                        // Method and IV are captured for any method other than NONE, but the key
                        // URI only for AES-128 with an identity or absent KEYFORMAT, so other
                        // methods leave keyUri null.
                        method = parseOptionalAttr(line, M3U8Patterns.METHOD);
                        String keyFormat = parseOptionalAttr(line, M3U8Patterns.KEYFORMAT);
                        if (!"NONE".equals(method)) {
                            keyIv = parseOptionalAttr(line, M3U8Patterns.IV);
                            if (("identity".equals(keyFormat) || keyFormat == null) && "AES-128".equals(method)) {
                                keyUri = parseAttr(line, M3U8Patterns.URI);
                            }
                        }
                        hasKey = true;
                    } else if (line.startsWith("#EXT-X-MAP")) {
                        // A MAP tag counts only when it has a non-empty URI; its BYTERANGE
                        // attribute is optional.
                        initSegmentUri = parseAttr(line, M3U8Patterns.URI);
                        if (!TextUtils.isEmpty(initSegmentUri)) {
                            initSegmentByteRange = parseOptionalAttr(line, M3U8Patterns.MAP_BYTERANGE);
                            hasInitSegment = true;
                        }
                    }
                    continue;
                }
                // Lines are neither trimmed nor filtered by duration here, unlike
                // parseNetworkM3U8Info, so any line not starting with #EXT becomes a segment.
                M3U8Segment segment = new M3U8Segment();
                // sequence grows by one per segment, so MEDIA-SEQUENCE 5 followed by three
                // segments leaves 8 in the result.
                sequence++;
                segment.url = line;
                segment.name = line;
                segment.duration = duration;
                segment.index = index;
                segment.hasDiscontinuity = hasDiscontinuity;
                segment.byteRange = byteRange;
                if (hasKey) {
                    segment.hasKey = true;
                    segment.method = method;
                    segment.keyUri = keyUri;
                    segment.keyIv = keyIv;
                }
                if (hasInitSegment) {
                    segment.hasInitSegment = true;
                    segment.initSegmentUri = initSegmentUri;
                    segment.initSegmentByteRange = initSegmentByteRange;
                }
                m3u8.segments.add(segment);
                index++;
                // Per-segment tag state is cleared after each segment; byteRange is not among the
                // cleared values.
                keyIv = null;
                initSegmentUri = null;
                initSegmentByteRange = null;
                duration = 0.0F;
                hasDiscontinuity = false;
                hasKey = false;
                method = null;
                keyUri = null;
                hasInitSegment = false;
            }
            // Header values are stored after the loop, so a tag's place in the file does not
            // matter, and a repeated tag keeps its last value.
            m3u8.targetDuration = targetDuration;
            m3u8.version = version;
            m3u8.sequence = sequence;
            return m3u8;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            DownloadUtils.closeQuietly(reader);
            DownloadUtils.closeQuietly(bufferedReader);
        }
    }

    /**
     * Resolves a theme attribute and throws IllegalArgumentException naming the component and the
     * attribute's resource name when the theme has no value for it.
     */
    public static TypedValue resolveAttributeOrThrow(Context context, int attributeId, String componentName) {
        TypedValue value = resolveAttribute(context, attributeId);
        if (value == null) {
            String message = String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.getResources().getResourceName(attributeId));
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static TypedValue resolveAttribute(Context context, int attributeId) {
        TypedValue value = new TypedValue();
        // With resolveRefs true the theme follows references to the final value; null tells
        // callers the theme does not define the attribute.
        if (context.getTheme().resolveAttribute(attributeId, value, true)) {
            return value;
        }
        return null;
    }

    /**
     * Returns the attribute as a boolean only when it resolves to the boolean type, treating
     * nonzero data as true; missing or non-boolean values give defaultValue.
     */
    public static boolean resolveBoolean(Context context, int attributeId, boolean defaultValue) {
        TypedValue value = resolveAttribute(context, attributeId);
        if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }

    /**
     * Splits SVG-style path data into one PathNode per command letter with its numbers. E.g.
     * M10,20L30-40z gives M [10, 20], L [30, -40] and z [].
     */
    public static PathNode[] parsePathNodes(String pathData) {
        ArrayList list = new ArrayList<>();
        int end = 1;
        int start = 0;
        for (; end < pathData.length(); end++) {
            for (; end < pathData.length(); end++) {
                char c = pathData.charAt(end);
                // The products are non-positive exactly for A to Z and a to z, so the scan stops
                // at the next command letter; e and E are skipped because they mark exponents
                // inside numbers.
                if (((c - 90) * (c - 65) <= 0 || (c - 122) * (c - 97) <= 0) && c != 'e' && c != 'E') {
                    break;
                }
            }
            String command = pathData.substring(start, end).trim();
            if (!command.isEmpty()) {
                float[] params;
                if (command.charAt(0) != 'z' && command.charAt(0) != 'Z') {
                    try {
                        // The command's length bounds how many numbers it can hold; copyOf later
                        // trims the array to count.
                        float[] results = new float[command.length()];
                        int length = command.length();
                        int startPosition = 1;
                        int count = 0;
                        while (startPosition < length) {
                            int endPosition = startPosition;
                            boolean prevWasExponent = false;
                            boolean foundDot = false;
                            boolean endOfNumber = false;
                            boolean startsNextNumber = false;
                            // Scans one number: a space or comma ends it, a minus not at the start
                            // and not right after an exponent ends it, and a second dot ends it.
                            // In L30-40 the minus ends 30, and 1.5.5 yields 1.5 and .5.
                            for (; endPosition < command.length(); endPosition++) {
                                char c = command.charAt(endPosition);
                                if (c != ' ') {
                                    if (c != 'E' && c != 'e') {
                                        switch (c) {
                                            case ',':
                                                prevWasExponent = false;
                                                endOfNumber = true;
                                                break;
                                            case '-':
                                                if (endPosition != startPosition && !prevWasExponent) {
                                                    prevWasExponent = false;
                                                    endOfNumber = true;
                                                    startsNextNumber = true;
                                                    break;
                                                }
                                                prevWasExponent = false;
                                                break;
                                            case '.':
                                                if (!foundDot) {
                                                    prevWasExponent = false;
                                                    foundDot = true;
                                                    break;
                                                }
                                                prevWasExponent = false;
                                                endOfNumber = true;
                                                startsNextNumber = true;
                                                break;
                                            default:
                                                prevWasExponent = false;
                                                break;
                                        }
                                    } else {
                                        prevWasExponent = true;
                                    }
                                } else {
                                    prevWasExponent = false;
                                    endOfNumber = true;
                                }
                                if (endOfNumber) {
                                    break;
                                }
                            }
                            // Empty tokens, such as two separators in a row, add nothing.
                            if (startPosition < endPosition) {
                                results[count] = Float.parseFloat(command.substring(startPosition, endPosition));
                                count++;
                            }
                            // A '-' or second '.' already begins the next number
                            if (startsNextNumber) {
                                startPosition = endPosition;
                            } else {
                                startPosition = endPosition + 1;
                            }
                        }
                        params = copyOf(results, count);
                    } catch (NumberFormatException e) {
                        // A malformed number is rethrown as RuntimeException quoting the whole
                        // command.
                        throw new RuntimeException("error in parsing \"" + command + "\"", e);
                    }
                } else {
                    // z and Z close the path and take no parameters.
                    params = new float[0];
                }
                char type = command.charAt(0);
                list.add(new PathNode(type, params));
            }
            start = end;
        }
        // After the loop the final command is added only when it is a single trailing letter such
        // as z; longer final commands were already added inside the loop.
        if (end - start == 1 && start < pathData.length()) {
            char type = pathData.charAt(start);
            float[] params = new float[0];
            list.add(new PathNode(type, params));
        }
        return (PathNode[]) list.toArray(new PathNode[0]);
    }

    /**
     * Adds in long arithmetic and throws ArithmeticException when the sum does not fit an int,
     * e.g. Integer.MAX_VALUE plus 1.
     */
    public static int checkedAdd(int a, int b) {
        long sum = (long) a + b;
        int result = (int) sum;
        if (sum != result) {
            throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
        }
        return result;
    }

    /**
     * Returns a new array of newLength holding the first min(newLength, source.length) values,
     * extra slots left 0; a negative length throws.
     */
    public static float[] copyOf(float[] source, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        int length = source.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int min = Math.min(newLength, length);
        float[] copy = new float[newLength];
        System.arraycopy(source, 0, copy, 0, min);
        return copy;
    }

    /**
     * From API 24 takes the first entry of the locale list; earlier versions read the single
     * locale field.
     */
    public static final Locale getLocaleCompat(Configuration $this$getLocaleCompat) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            locale = $this$getLocaleCompat.getLocales().get(0);
        } else {
            locale = $this$getLocaleCompat.locale;
        }
        return locale;
    }

    /**
     * Packs a duration into a long whose lowest bit names the unit: 0 means the upper bits hold
     * nanoseconds, 1 means milliseconds. E.g. 3 SECONDS gives 3,000,000,000 ns shifted left once,
     * 6,000,000,000.
     */
    public static final long toDuration(int value, DurationUnit unit) {
        long result;
        // The value is an int, so even in seconds it is at most about 2.1e18 ns, inside the range
        // left after the one-bit shift, and no range check is made.
        if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
            result = BaseDao.convert(value, unit, DurationUnit.NANOSECONDS) << 1;
            int holderMarker = DurationHolder.marker;
            int helperMarker = DurationHelper.marker;
        } else {
            long longValue = value;
            DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
            // Larger units are checked against the largest nanosecond count the encoding accepts,
            // converted into that unit; values beyond it are stored as milliseconds.
            long maxValue = BaseDao.convert(4611686018426999999L, nanoseconds, unit);
            if (-maxValue <= longValue && longValue <= maxValue) {
                result = BaseDao.convert(longValue, unit, nanoseconds) << 1;
                int holderMarker = DurationHolder.marker;
                int helperMarker = DurationHelper.marker;
            } else {
                DurationUnit milliseconds = DurationUnit.MILLISECONDS;
                long millis = milliseconds.timeUnit.convert(longValue, unit.timeUnit);
                long bound = -4611686018427387903L;
                // Milliseconds are clamped to plus or minus 4611686018427387903 before shifting,
                // so the shift cannot overflow.
                if (millis >= -4611686018427387903L) {
                    bound = 4611686018427387903L;
                    if (millis > 4611686018427387903L) {
                        millis = bound;
                    }
                } else {
                    millis = bound;
                }
                result = (millis << 1) + 1L;
                int holderMarker = DurationHolder.marker;
                int helperMarker = DurationHelper.marker;
            }
        }
        return result;
    }

    /**
     * Closes a statement at the end of a use block. With no pending error a close failure
     * propagates; with one, the close failure is attached to it as suppressed so the original
     * stays primary. A null statement is ignored.
     */
    public static final void closeFinally(Statement statement, Throwable cause) {
        try {
            if (statement != null) {
                if (cause == null) {
                    statement.close();
                } else {
                    try {
                        statement.close();
                    } catch (Throwable closeError) {
                        Suppression.add(cause, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On a miss the exception message lists every column name, so it shows which columns the
     * statement does have.
     */
    public static final int getColumnIndexOrThrow(Statement stmt, String name) {
        int index = getColumnIndex(stmt, name);
        if (index >= 0) {
            return index;
        }
        int columnCount = stmt.getColumnCount();
        ArrayList list = new ArrayList<>(columnCount);
        for (int i = 0; i < columnCount; i++) {
            list.add(stmt.getColumnName(i));
        }
        String columns = CollectionJoiner.joinToString(list, null, null, null, null, 63);
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columns + "]");
    }

    /**
     * Tries the exact name, then the name in backticks, and only on API 25 and lower a suffix
     * match against table-qualified names.
     */
    public static final int getColumnIndex(Statement stmt, String name) {
        int index = findColumnIndex(stmt, name);
        if (index < 0) {
            index = findColumnIndex(stmt, "`" + name + "`");
            if (index < 0) {
                int sdk = Build.VERSION.SDK_INT;
                index = -1;
                // Older platforms may report column names prefixed with a table name
                if (sdk <= 25 && name.length() != 0) {
                    int columnCount = stmt.getColumnCount();
                    String suffix = ".".concat(name);
                    String quotedSuffix = "." + name + "`";
                    for (int i = 0; i < columnCount; i++) {
                        String columnName = stmt.getColumnName(i);
                        // The column must be at least two characters longer than the name and end
                        // in .name, or start with a backtick and end in .name plus a backtick.
                        // E.g. id matches t.id or `t.id`; the first match wins.
                        if (columnName.length() >= name.length() + 2
                                && (StringMatcher.endsWith(columnName, suffix, false)
                                || columnName.charAt(0) == '`'
                                && StringMatcher.endsWith(columnName, quotedSuffix, false))) {
                            index = i;
                            break;
                        }
                    }
                }
            }
        }
        return index;
    }

    /**
     * Linear scan returning the first column whose name equals the given one exactly, or -1.
     */
    public static final int findColumnIndex(Statement stmt, String name) {
        int columnCount = stmt.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            if (name.equals(stmt.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Follows getCause until it returns null and returns the last throwable reached, so an
     * exception with no cause is its own root. Null input throws IllegalArgumentException.
     */
    public static Throwable rootCause(Throwable throwable) {
        if (throwable == null) {
            throw new IllegalArgumentException("Cannot unwrap null throwable");
        }
        Throwable current = throwable;
        Throwable cause;
        for (; throwable != null; throwable = cause) {
            cause = throwable.getCause();
            current = throwable;
        }
        return current;
    }

    /**
     * Returns group 1 of the first match only when the pattern has exactly one capturing group; a
     * null pattern, no match or another group count gives null.
     */
    public static String parseAttr(String line, Pattern pattern) {
        if (pattern == null) {
            return null;
        }
        Matcher matcher = pattern.matcher(line);
        if (matcher.find() && matcher.groupCount() == 1) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * Like parseAttr but without the group-count check: null only for a null pattern or no match.
     */
    public static String parseOptionalAttr(String line, Pattern pattern) {
        if (pattern == null) {
            return null;
        }
        Matcher matcher = pattern.matcher(line);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * Tests bit 15 with mask 0x8000: 32768 and 65535 give true, 32767 gives false.
     */
    public static boolean isBit15Set(int i) {
        return (i & 0x8000) != 0;
    }

    /**
     * Looks a class up through up to three loaders in order: the thread's context loader, the
     * caller's loader and this class's loader. The set keeps a loader from being tried twice. The
     * first ClassNotFoundException is kept and rethrown when no loader finds the class.
     */
    public static Class loadClass(Class caller, String name) {
        try {
            HashSet set = new HashSet<>();
            Class result = null;
            ClassNotFoundException error = null;
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            if (contextClassLoader != null && set.add(contextClassLoader)) {
                try {
                    result = contextClassLoader.loadClass(name);
                } catch (ClassNotFoundException e) {
                    error = e;
                }
            }
            ClassLoader callerClassLoader = caller.getClassLoader();
            if (result == null && callerClassLoader != null && set.add(callerClassLoader)) {
                try {
                    result = callerClassLoader.loadClass(name);
                } catch (ClassNotFoundException e) {
                    if (error == null) {
                        error = e;
                    }
                }
            }
            ClassLoader ownClassLoader = HlsUtils.class.getClassLoader();
            if (result == null && ownClassLoader != null && set.add(ownClassLoader)) {
                try {
                    // One-argument Class.forName uses the loader of the calling class, HlsUtils,
                    // which is the ownClassLoader checked above.
                    result = Class.forName(name);
                } catch (ClassNotFoundException e) {
                    if (error == null) {
                        error = e;
                    }
                }
            }
            if (result == null) {
                throw error;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Errors while building the Path from the nodes are wrapped with the path data; parse errors
     * from parsePathNodes are raised before the try and keep their own message.
     */
    public static Path parsePath(String pathData) {
        Path path = new Path();
        PathNode[] nodes = parsePathNodes(pathData);
        try {
            PathNode.toPath(nodes, path);
            return path;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing ".concat(pathData), e);
        }
    }

    /**
     * Invokes the block directly on this thread with coroutine as its continuation. A thrown
     * exception becomes a FailedState so it goes through tryComplete like any other result.
     */
    public static final Object runUndispatched(ScopedCoroutine coroutine, ScopedCoroutine receiver, Function2 function) throws Throwable {
        Object result;
        try {
            result = function.invoke(receiver, coroutine);
        } catch (Throwable e) {
            result = new FailedState(false, e);
        }
        Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        // When the block finished without suspending, tryComplete decides the outcome:
        // WAITING_CHILDREN returns the suspended marker, a failure throws its cause, and other
        // states are unboxed into the result.
        if (result != suspended) {
            Object state = coroutine.tryComplete(result);
            if (state != JobStates.WAITING_CHILDREN) {
                if (state instanceof FailedState) {
                    throw ((FailedState) state).cause;
                }
                suspended = JobStates.unbox(state);
            }
        }
        return suspended;
    }

    /**
     * Returns a lazy holder whose value starts as the UninitializedValue sentinel, with the
     * function stored as its initializer; the function is not called here.
     */
    public static LazyValue createLazy(Function0 function) {
        LazyMode[] modes = LazyMode.$VALUES;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        LazyHolder lazy = new LazyHolder(0);
        lazy.initializer = function;
        lazy.value = uninitialized;
        return lazy;
    }

    /**
     * Accepts 0, 15, 255 and 33023 on any API level, 32768 only from API 30, and 32783 on any
     * level except 28 and 29; every other value is rejected.
     */
    public static boolean isSupportedCombination(int flags) {
        if (flags == 15 || flags == 255 || flags == 33023 || flags == 0) {
            return true;
        }
        if (flags == 32768) {
            return Build.VERSION.SDK_INT >= 30;
        }
        if (flags == 32783) {
            int sdk = Build.VERSION.SDK_INT;
            return sdk < 28 || sdk > 29;
        }
        return false;
    }

    /**
     * Copies each node through PathNode's copy constructor into a new array of the same length.
     */
    public static PathNode[] deepCopyNodes(PathNode[] nodes) {
        PathNode[] copy = new PathNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            copy[i] = new PathNode(nodes[i]);
        }
        return copy;
    }

    /**
     * Removes every file:/ occurrence and looks for the rest under external storage; when that
     * file does not exist it falls back to the remaining string as a path. E.g. file:/Movies/a.ts
     * becomes <external>/Movies/a.ts when present.
     */
    public static File resolveLocalFile(String path) {
        String relative = path.replace("file:/", "");
        File file = new File(Environment.getExternalStorageDirectory(), relative);
        return !file.exists() ? new File(relative) : file;
    }

    /**
     * Downloads and parses a playlist over the network, resolving segment, key and map URIs
     * against url. A 503 response is retried by recursion up to 100 times, and a master playlist
     * is followed into its first variant.
     */
    public static M3U8 parseNetworkM3U8Info(String url, Map headers, int retryCount) throws IOException {
        BufferedReader reader = null;
        try {
            HttpURLConnection connection = DownloadUtils.openConnection(url, headers, true);
            int responseCode = connection.getResponseCode();
            Log.i("video_downloader", "parseNetworkM3U8Info responseCode=" + responseCode);
            // Each retry opens a new connection; the body of the 503 response is never read.
            if (responseCode == 503 && retryCount < 100) {
                return parseNetworkM3U8Info(url, headers, retryCount + 1);
            }
            // getInputStream throws IOException for error responses, which the catch below logs
            // and rethrows.
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            M3U8 m3u8 = new M3U8(url);
            String byteRange = "";
            int index = 0;
            boolean hasDiscontinuity = false;
            String method = null;
            int targetDuration = 0;
            int version = 0;
            int sequence = 0;
            boolean hasEndList = false;
            boolean isStreamInf = false;
            float duration = 0.0F;
            boolean hasKey = false;
            String keyUri = null;
            String keyIv = null;
            boolean hasInitSegment = false;
            String initSegmentUri = null;
            String initSegmentByteRange = null;
            String rawLine;
            while ((rawLine = reader.readLine()) != null) {
                // Lines are trimmed and blank lines skipped before any tag check.
                String line = rawLine.trim();
                if (TextUtils.isEmpty(line)) {
                    continue;
                }
                Log.i("video_downloader", "line = " + line);
                if (line.startsWith("#EXT")) {
                    if (line.startsWith("#EXTINF")) {
                        String value = parseAttr(line, M3U8Patterns.EXTINF);
                        if (!TextUtils.isEmpty(value)) {
                            duration = Float.parseFloat(value);
                        }
                    } else if (line.startsWith("#EXT-X-BYTERANGE")) {
                        byteRange = parseAttr(line, M3U8Patterns.BYTERANGE);
                    } else if (line.startsWith("#EXT-X-TARGETDURATION")) {
                        String value = parseAttr(line, M3U8Patterns.TARGET_DURATION);
                        if (!TextUtils.isEmpty(value)) {
                            targetDuration = Integer.parseInt(value);
                        }
                    } else if (line.startsWith("#EXT-X-VERSION")) {
                        String value = parseAttr(line, M3U8Patterns.VERSION);
                        if (!TextUtils.isEmpty(value)) {
                            version = Integer.parseInt(value);
                        }
                    } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE")) {
                        String value = parseAttr(line, M3U8Patterns.MEDIA_SEQUENCE);
                        if (!TextUtils.isEmpty(value)) {
                            sequence = Integer.parseInt(value);
                        }
                    } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                        isStreamInf = true;
                    } else if (line.startsWith("#EXT-X-DISCONTINUITY")) {
                        hasDiscontinuity = true;
                    } else if (line.startsWith("#EXT-X-ENDLIST")) {
                        hasEndList = true;
                    } else if (line.startsWith("#EXT-X-KEY")) {
                        // Unlike the local parser, the key URI is resolved against the playlist
                        // URL and stored only when present.
                        method = parseOptionalAttr(line, M3U8Patterns.METHOD);
                        String keyFormat = parseOptionalAttr(line, M3U8Patterns.KEYFORMAT);
                        if (!"NONE".equals(method)) {
                            String iv = parseOptionalAttr(line, M3U8Patterns.IV);
                            if (("identity".equals(keyFormat) || keyFormat == null) && "AES-128".equals(method)) {
                                String uri = parseAttr(line, M3U8Patterns.URI);
                                if (uri != null) {
                                    keyUri = resolveUrl(url, uri);
                                }
                            }
                            keyIv = iv;
                        }
                        hasKey = true;
                    } else if (line.startsWith("#EXT-X-MAP")) {
                        String uri = parseAttr(line, M3U8Patterns.URI);
                        if (!TextUtils.isEmpty(uri)) {
                            initSegmentUri = resolveUrl(url, uri);
                            initSegmentByteRange = parseOptionalAttr(line, M3U8Patterns.MAP_BYTERANGE);
                            hasInitSegment = true;
                        }
                    }
                    continue;
                }
                // A master playlist: follow the first variant stream
                if (isStreamInf) {
                    // retryCount is passed on unchanged, so the variant request shares the
                    // remaining 503 retries.
                    return parseNetworkM3U8Info(resolveUrl(url, line), headers, retryCount);
                }
                // Lines whose pending EXTINF duration is under 0.001 are skipped without clearing
                // tag state, so those tags carry over to the next accepted URI line.
                if (!(Math.abs(duration) < 0.001F)) {
                    M3U8Segment segment = new M3U8Segment();
                    segment.name = segment.url = resolveUrl(url, line);
                    segment.duration = duration;
                    segment.index = index;
                    segment.hasDiscontinuity = hasDiscontinuity;
                    segment.byteRange = byteRange;
                    if (hasKey) {
                        segment.hasKey = true;
                        segment.method = method;
                        segment.keyUri = keyUri;
                        segment.keyIv = keyIv;
                    }
                    if (hasInitSegment) {
                        segment.hasInitSegment = true;
                        segment.initSegmentUri = initSegmentUri;
                        segment.initSegmentByteRange = initSegmentByteRange;
                    }
                    m3u8.segments.add(segment);
                    index++;
                    hasDiscontinuity = false;
                    method = null;
                    // isStreamInf is cleared only here, after a segment has been added.
                    isStreamInf = false;
                    duration = 0.0F;
                    hasKey = false;
                    keyUri = null;
                    keyIv = null;
                    hasInitSegment = false;
                    initSegmentUri = null;
                    initSegmentByteRange = null;
                }
            }
            m3u8.targetDuration = targetDuration;
            m3u8.version = version;
            m3u8.sequence = sequence;
            m3u8.hasEndList = hasEndList;
            return m3u8;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            DownloadUtils.closeQuietly(reader);
        }
    }

    /**
     * Writes dir/remote.m3u8 from the parsed playlist, returning early when that file already
     * exists. Each key is also downloaded to dir/local_<index>.key, while the written KEY tag
     * keeps the remote URI.
     */
    public static void createRemoteM3U8(File dir, M3U8 m3u8) throws IOException {
        File file = new File(dir, "remote.m3u8");
        if (file.exists()) {
            return;
        }
        FileWriter fileWriter = new FileWriter(file, false);
        BufferedWriter writer = new BufferedWriter(fileWriter);
        writer.write("#EXTM3U\n");
        writer.write("#EXT-X-VERSION:" + m3u8.version + "\n");
        writer.write("#EXT-X-MEDIA-SEQUENCE:" + m3u8.sequence + "\n");
        writer.write("#EXT-X-TARGETDURATION:" + m3u8.targetDuration + "\n");
        for (M3U8Segment segment : (ArrayList<M3U8Segment>) m3u8.segments) {
            if (segment.hasInitSegment) {
                // MAP gets a BYTERANGE attribute only when one was parsed.
                writer.write("#EXT-X-MAP:" + (segment.initSegmentByteRange != null
                        ? "URI=\"" + segment.initSegmentUri + "\",BYTERANGE=\"" + segment.initSegmentByteRange + "\""
                        : "URI=\"" + segment.initSegmentUri + "\"")
                        + "\n");
            }
            // A KEY line is written only when a method was parsed, and an IV is appended only for
            // segments with a key URI.
            if (segment.hasKey && segment.method != null) {
                String key = "METHOD=" + segment.method;
                String keyUri = segment.keyUri;
                if (keyUri != null) {
                    key = key + ",URI=\"" + keyUri + "\"";
                    // Copies the key through a 4 KB buffer, stopping at the first read that
                    // returns zero or less.
                    InputStream inputStream = DownloadUtils.openConnection(keyUri, null, true).getInputStream();
                    DataInputStream input = new DataInputStream(inputStream);
                    File keyFile = new File(dir, "local_" + segment.index + ".key");
                    FileOutputStream fileOutputStream = new FileOutputStream(keyFile);
                    DataOutputStream output = new DataOutputStream(fileOutputStream);
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = input.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    input.close();
                    output.close();
                    if (segment.keyIv != null) {
                        key = new StringBuilder(key).append(",IV=").append(segment.keyIv).toString();
                    }
                }
                writer.write("#EXT-X-KEY:" + key + "\n");
            }
            if (segment.hasDiscontinuity) {
                writer.write("#EXT-X-DISCONTINUITY\n");
            }
            // EXTINF uses Float's string form plus a comma, so a 10-second segment is written as
            // #EXTINF:10.0,.
            writer.write("#EXTINF:" + segment.duration + ",\n");
            String byteRange = segment.byteRange;
            if (!TextUtils.isEmpty(byteRange)) {
                writer.write("#EXT-X-BYTERANGE:" + byteRange + "\n");
            }
            writer.write(segment.url);
            writer.newLine();
        }
        // ENDLIST is written regardless of the source playlist's hasEndList.
        writer.write("#EXT-X-ENDLIST");
        writer.flush();
        writer.close();
    }

    /**
     * Two node arrays can be interpolated only when they have the same length and each pair shares
     * a command type and parameter count; a null array gives false.
     */
    public static boolean canMorph(PathNode[] nodesFrom, PathNode[] nodesTo) {
        if (nodesFrom != null && nodesTo != null) {
            if (nodesFrom.length != nodesTo.length) {
                return false;
            }
            for (int i = 0; i < nodesFrom.length; i++) {
                PathNode from = nodesFrom[i];
                char type = from.type;
                PathNode to = nodesTo[i];
                if (type != to.type || from.params.length != to.params.length) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static DataRequest createRtpDataSpec(int port) {
        int sdkInt = Util.sdkInt;
        Locale locale = Locale.US;
        Uri uri = Uri.parse("rtp://0.0.0.0:" + port);
        Map map = Collections.emptyMap();
        return new DataRequest(uri, 0L, 1, null, map, 0L, -1L, null, 0);
    }

    /**
     * Resolves the range's reference against baseUrl and takes position and length from the range.
     * The cache key is the representation's own key or, when it has none, the reference resolved
     * against the first base URL rather than baseUrl.
     */
    public static DataRequest buildDataSpec(StreamRepresentation representation, String baseUrl, UriRange range, int flags) {
        DataRequestBuilder builder = new DataRequestBuilder();
        builder.httpMethod = 1;
        builder.headers = Collections.emptyMap();
        builder.length = -1L;
        builder.uri = UriResolver.resolve(baseUrl, range.reference);
        builder.position = range.start;
        builder.length = range.length;
        String cacheKey = representation.cacheKey();
        builder.key = cacheKey == null
                ? UriResolver.resolve(((BaseUrlEntry) representation.baseUrls.get(0)).url, range.reference).toString()
                : cacheKey;
        builder.flags = flags;
        // Headers end up as ImmutableMaps.EMPTY, replacing the empty map set at the start.
        builder.headers = ImmutableMaps.EMPTY;
        return builder.build();
    }

    /**
     * Erasure makes the cast a no-op, so any throwable, checked ones included, is thrown as is;
     * the RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
