/*
 * Acts as a multi-role adapter: one object implements many callback and factory interfaces, and
 * `kind` records which role a given instance was built for, while `payload` holds the object that
 * role works on. The constructors fill `payload` with the matching object, such as a header
 * builder, parser factory, history array, counter state, key bytes or dialog, and each role's
 * methods cast `payload` back to that type before acting. Calling a method from a different role
 * than the one the instance was built for fails at that cast with a ClassCastException. Many
 * interface methods here only return fixed values or do nothing.
 */
package app.core;

import parsing.ParsingException;

import collections.CompactMap;

import platform.Util;

import bundles.ProviderBundle;

import network.ResponseHandler;

import android.app.Dialog;
import android.content.ClipDescription;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.OoOo0OoOo0oO0O0O_2;
import androidx.lifecycle.oOoO0oO0oO0O0o0o_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import drm.DrmCallback;

import profiles.DiagnosticsCallback;

import streaming.StreamElement;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class MultiPurposeHolder implements
        DrmCallback,
        loading.LoadCallback,
        extraction.OutputSink,
        menus.MenuCallback,
        scanning.ScanCallback,
        Callback,
        markers.MarkerListener,
        segments.SegmentIndex,
        oOoO0oO0oO0O0o0o_2,
        viewbinding.Binding,
        loading.LoaderListener,
        DiagnosticsCallback {

    // Selects which of the roles below this instance serves.
    public int kind;
    /**
     * Object acted on by the current role's methods; each method casts it to the one type it
     * needs, and loadDanmaku replaces it with a new DanmakuSource.
     */
    public Object payload;

    /**
     * Sets only the role; `payload` stays null until a caller assigns it, and the char argument
     * serves only to select this overload.
     */
    public MultiPurposeHolder(int kind, char dummy) {
        this.kind = kind;
    }

    /**
     * Wraps a root view for the binding role with kind 22; getRoot later returns it, and a view
     * that is not a ProgressBar fails at the cast.
     */
    public static MultiPurposeHolder fromRootView(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new MultiPurposeHolder((ProgressBar) rootView, 22);
        }
    }

    public streaming.StreamHeaders createDelegate() {
        return new streaming.StreamHeaders(this);
    }

    /**
     * Records a load error on the stream element in `payload`; when a cause is given it is wrapped
     * so the description becomes the message and the original stays reachable as the cause.
     */
    public void setError(String errorDescription, IOException error) {
        StreamElement streamElement = (StreamElement) payload;
        streamElement.loadError = error != null ? new IOException(errorDescription, error) : new IOException(errorDescription);
    }

    /**
     * A retryable failure on an element not yet using its fallback restarts it on the fallback
     * instead of being recorded; a second retryable failure, once the fallback is in use, is
     * stored as the playback error like any other.
     */
    public void setResult(playback.StreamPlaybackException result) {
        StreamElement streamElement = (StreamElement) payload;
        if (result instanceof streaming.RetryableStreamException && !streamElement.usingFallback) {
            StreamElement.restartWithFallback(streamElement);
        } else {
            streamElement.playbackError = result;
        }
    }

    @Override
    public View getRoot() {
        return (ProgressBar) payload;
    }

    @Override
    public manifest.SegmentUri getSegmentUri(long j) {
        // Returns the one stored segment URI whatever index is asked for.
        return (manifest.SegmentUri) payload;
    }

    /**
     * Hands the end-of-tracks work to the element's handler as a StreamTask with code 1, so it
     * runs on that handler's thread instead of the caller's.
     */
    @Override
    public void endTracks() {
        StreamElement streamElement = (StreamElement) payload;
        streamElement.handler.post(new streaming.StreamTask(streamElement, 1));
    }

    @Override
    public void onItemsChanged(List list) {
    }

    @Override
    public long getTimeUs(long bytesLoaded) {
        return 0;
    }

    @Override
    public long getFirstIndex() {
        return 0;
    }

    /**
     * The DRM role only serves the stored key response through getRawBytes; requests of this kind
     * are not supported.
     */
    @Override
    public byte[] readBytes(drm.DrmRequest request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public byte[] getRawBytes(UUID uuid, drm.KeyRequest responseData) {
        // Returns the key response bytes given to the byte[] constructor, ignoring the scheme UUID
        // and the request.
        return (byte[]) payload;
    }

    /**
     * Stops the decoder before the beep and the handoff, then posts a CallbackTask with code 29,
     * carrying this holder and the result, to the capture manager's handler.
     */
    @Override
    public void onScanResult(scanning.ScanResult result) {
        scanning.CaptureManager captureManager = (scanning.CaptureManager) payload;
        captureManager.scanner.decoder.stop();
        captureManager.beepManager.playBeepSoundAndVibrate();
        captureManager.handler.post(new tasks.CallbackTask(this, result, 29));
    }

    /**
     * Splits each header line at its first colon plus at most one whitespace character; the limit
     * of 2 keeps later colons in the value, so "Transport: a:b" gives "Transport" and "a:b", while
     * a line with no colon is skipped.
     */
    public void parseHeaders(List<String> headers) {
        for (int i = 0; i < headers.size(); i++) {
            String header = headers.get(i);
            int sdkInt = Util.sdkInt;
            String[] keyValue = header.split(":\\s?", /* limit= */ 2);
            if (keyValue.length == 2) {
                addHeader(keyValue[0], keyValue[1]);
            }
        }
    }

    /**
     * Parses exactly one JSON value from the string, rejects any trailing token, then checks the
     * value against the Class held in `payload`.
     */
    public Object parseJson(String jsonString) throws json.JsonParseError {
        Object result;

        StringReader charSource = new StringReader(jsonString);

        json.JsonTokenizer jsonReader = new json.JsonTokenizer(charSource);

        reading.ValueReader
                expectationAndJsonParser = new reading.ValueReader();
        expectationAndJsonParser.source = jsonReader;
        // Loads the first token so readValue starts on it.
        expectationAndJsonParser.nextToken(false, false);

        result = expectationAndJsonParser.readValue();

        // Anything after the first value is an error.
        if (expectationAndJsonParser.nextToken(false, false)
                != 0) {
            throw jsonReader.syntaxError(
                    "Expected end of input, got "
                            + expectationAndJsonParser.token, true, null);
        }

        // Object.class accepts any result, null included; any other class requires a non-null
        // value of that class or a subclass, so a JSON null fails here.
        Class<?> clazz = (Class<?>) payload;
        if (!(clazz == Object.class || (result != null && clazz.isAssignableFrom(result.getClass())))) {
            throw jsonReader.syntaxError(
                    "JSON did not contain the correct type, expected "
                            + clazz.getSimpleName()
                            + ".", true, null);
        }

        // Cannot fail, because the check above has already proved the type.
        return clazz.cast(result);
    }

    /**
     * Before the element is prepared, any error is stored and the load is not retried; afterwards
     * a BindException cause earns retries, and the count is checked before it increments, so
     * counts 0, 1 and 2 retry and the fourth failure stops.
     */
    @Override
    public loading.LoadErrorAction onLoadError(loading.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs,
                                               IOException error, int errorCount) {
        streaming.DataLoadable subtitleChunk = (streaming.DataLoadable) loadable;
        StreamElement streamElement = (StreamElement) payload;
        if (!streamElement.prepared) {
            streamElement.loadError = error;
        } else if (error.getCause() instanceof BindException) {
            if (streamElement.bindRetryCount++ < 3) {
                return loading.LoadActions.RETRY;
            }
        } else {
            // Any other error after preparation becomes a playback error naming the failing
            // track's URI.
            streamElement.playbackError = new playback.StreamPlaybackException(subtitleChunk
                    .track.uri.toString(), error);
        }
        return loading.LoadActions.DONT_RETRY;
    }

    @Override
    public void onMenuChanged(menus.MenuModel menuModel) {
    }

    @Override
    public long getNextAvailableTimeUs(long playbackPositionUs, long bufferedDurationUs) {
        return -9223372036854775807L;
    }

    @Override
    public long getDurationUs(long playoutPositionUs, long outputStreamResetTimeUs) {
        return outputStreamResetTimeUs;
    }

    /**
     * OkHttp callbacks are forwarded unchanged to the ResponseHandler held in `payload`.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        ((ResponseHandler) this.payload).onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((ResponseHandler) this.payload).onResponse(response);
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    /**
     * Each new entry goes to slot 0 and the older ones move one slot down, so pushing D onto [A,
     * B, C] gives [D, A, B] and drops C; the loop assumes an array of at least three slots, which
     * the kind 24 constructor provides.
     */
    public void pushEntry(history.HistoryEntry entry) {
        // Shift the entries down one slot; the oldest falls off the end.
        for (int i = 0; i < 3; i++) {
            history.HistoryEntry[] entries = (history.HistoryEntry[]) this.payload;
            history.HistoryEntry previous = entries[i];
            entries[i] = entry;
            entry = previous;
        }
    }

    @Override
    public void onLoadCanceled(loading.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    @Override
    public void onLoadStarted(loading.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
    }

    /**
     * Turns the result code into its name for logging; codes with no case, such as 9, leave the
     * name empty.
     */
    @Override
    public void onInstallResult(int resultCode, Serializable data) {
        String resultCodeString = "";
        switch (resultCode) {
            case 1:
                resultCodeString = "RESULT_INSTALL_SUCCESS";
                break;
            case 4:
                resultCodeString = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultCodeString = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultCodeString = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultCodeString = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultCodeString = "RESULT_PARSE_EXCEPTION";
                break;
            case 2:
                resultCodeString = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultCodeString = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 10:
                resultCodeString = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultCodeString = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }

        // Codes 6, 7 and 8 are logged as errors with `data` cast to Throwable, so for these codes
        // `data` must be a Throwable or null.
        if (resultCode == 6 ||
                resultCode == 7 ||
                resultCode == 8) {
            Log.e("ProfileInstaller", resultCodeString, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", resultCodeString);
        }

        ((ProfileInstallReceiver) payload).setResultCode(resultCode);
    }

    /**
     * Copy-on-write version counters: each pass reads the current array, builds a copy with one
     * added at each listed table id, and publishes it by compare-and-set, starting over if another
     * thread swapped the array in the meantime.
     */
    public void bumpTableVersions(final Set<Integer> tableIds) {
        checks.Args.requireNonNull(tableIds, "tableIds");
        if (tableIds.isEmpty()) {
            return;
        }

        state.AtomicState tablesUpdated;
        Object expected;
        int[] updated;
        // Retry until the new counters are swapped in atomically.
        do {
            tablesUpdated = (state.AtomicState) payload;
            expected = sentinels.NullMarker.VALUE;
            Object value = state.AtomicState.valueUpdater.get(tablesUpdated);
            // A stored null marker is read as no array, while `expected` keeps the marker, so the
            // swap below still compares against the object actually stored.
            if (value == expected) {
                value = null;
            }
            int[] current = (int[]) value;
            int length = current.length;
            updated = new int[length];
            for (int tableId = 0; tableId < length; ++tableId) {
                // Ids outside 0 to length minus one are ignored; with current [0, 2, 5] and ids
                // {1, 7}, the new array is [0, 3, 5].
                updated[tableId] = tableIds.contains(Integer.valueOf(tableId)) ? current[tableId] + 1 : current[tableId];
            }
            if (value != null) {
                expected = value;
            }
        } while (!tablesUpdated
                .compareAndSet(expected, updated));
    }

    /**
     * Cancels any earlier call tagged "danmaku" before issuing the new one under the same tag,
     * then fetches the content synchronously on the calling thread.
     */
    public void loadDanmaku(String url) {
        try {
            http.HttpClients.cancel("danmaku");
            String location = url.startsWith("/") ? "file:/".concat(url) : url;
            OkHttpClient client = http.HttpClients.client(config.HttpConfig.DEFAULT);
            String target = urls.UrlConverter.convert(location);
            InputStream stream = client.newCall(new Request.Builder().url(target).tag("danmaku").build()).execute().body()
                    .byteStream();
            danmaku.DanmakuSource source = new danmaku.DanmakuSource();
            source.stream = stream;
            // The open stream replaces `payload`; if the request throws an IOException, the trace
            // is printed and `payload` keeps its old value.
            payload = source;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the bar has no listener; reselecting the current item returns true with
     * no action, video and music switch the pager to pages 0 and 1 and return false, and the TV
     * item starts LiveActivity and returns true, as do all other items.
     */
    @Override
    public boolean onMenuItemSelected(menus.MenuModel menuModel, MenuItem item) {
        navigation.ItemSelectedListener listener = ((BottomNavigationView) payload).oOoOoO0oOoO0OoOo;
        boolean result = false;
        if (listener != null) {
            HomeActivity homeActivity = (HomeActivity) listener;
            if (((BottomNavigationView) homeActivity.binding.navigation).getSelectedItemId()
                    != item.getItemId()) {
                if (item.getItemId() == R.id.nav_item_video) {
                    homeActivity.pager.setPage(0);
                    return result;
                }
                if (item.getItemId() == R.id.nav_item_music) {
                    homeActivity.pager.setPage(1);
                    return result;
                }
                if (item.getItemId() == R.id.nav_item_tv) {
                    LiveActivity.start(homeActivity);
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * Builds a fresh pull parser from the factory in `payload` on each call; passing a null
     * encoding lets the parser detect it, and parser errors are rethrown as ParsingException.
     */
    @Override
    public Object parse(Uri uri, streams.SourceInputStream inputStream) throws ParsingException {
        try {
            XmlPullParser xmlPullParser = ((XmlPullParserFactory) payload).newPullParser();
            xmlPullParser.setInput(inputStream, /* inputEncoding= */ null);
            playlist.PlaylistParser playlistParser
                    = new playlist.PlaylistParser(uri.toString());
            return (playlist.Playlist) playlistParser.parse(xmlPullParser);
        } catch (XmlPullParserException e) {
            throw ParsingException.wrap(/* message= */ null, e);
        }
    }

    /**
     * Trims and normalizes the name, trims the value, checks both, then appends the value to that
     * name's list, so a repeated name keeps all its values in the order added.
     */
    public void addHeader(String headerName, String headerValue) {
        headerName = streaming.StreamHeaders.normalizeName(headerName.trim());
        headerValue = headerValue.trim();
        builders.EntryBuilder builder = (builders.EntryBuilder) payload;
        collections.EntryChecks.checkEntry(headerName, headerValue);
        CompactMap map = (CompactMap) builder.entries;
        // The map and each name's list are created only on first use.
        if (map == null) {
            map = CompactMap.create();
            builder.entries = map;
        }
        collections.ValueList values = (collections.ValueList) map.get(headerName);
        if (values == null) {
            values = collections.ValueLists.withCapacity(4);
            CompactMap entries = (CompactMap) builder.entries;
            if (entries == null) {
                entries = CompactMap.create();
                builder.entries = entries;
            }
            entries.put(headerName, values);
        }
        values.add(headerValue);
    }

    @Override
    public long getMaxSize(long indexIntervalUs, long loadPositionUs) {
        return 0;
    }

    @Override
    public long getFirstAvailableIndex(long elapsedRealtimeMs, long lastDurationMs) {
        return 0;
    }

    @Override
    public long getMinSize(long indexIntervalUs, long loadPositionUs) {
        return 1;
    }

    @Override
    public long getIndexCount(long periodDurationUs) {
        return 1;
    }

    /**
     * Kind 14 builds the simple component from the reader's context and source; every other kind
     * expects a ProviderBundle in `payload`.
     */
    @Override
    public Object create() {
        switch (kind) {
            case 14: {
                reading.ValueReader reader = (reading.ValueReader) payload;
                sources.SourceHandle handle = (sources.SourceHandle) reader.context;
                android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2 source = (android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2) reader.source;
                return new components.SimpleComponent(handle, source);
            }
            default: {
                Object marker = components.FullComponent.marker;
                ProviderBundle bundle = (ProviderBundle) payload;
                providers.ValueSource firstSource = (providers.ValueSource) bundle.firstSource;
                components.ComponentPart firstPart = (components.ComponentPart) bundle.firstPart;
                components.ComponentPart secondPart = (components.ComponentPart) bundle.secondPart;
                providers.ValueSource secondSource = (providers.ValueSource) bundle.secondSource;
                providers.ValueSource thirdSource = (providers.ValueSource) bundle.thirdSource;
                providers.ValueSource fourthSource = (providers.ValueSource) bundle.fourthSource;
                android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2 extra = (android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2) bundle.extra;
                // The constructor takes the four sources first and then the two parts and the
                // extra, which differs from the order they are read from the bundle.
                return new components.FullComponent(firstSource, secondSource, thirdSource,
                        fourthSource, firstPart, secondPart, extra);
            }
        }
    }

    /**
     * Looks for the initializer whose model class equals the requested one; the loop does not stop
     * at a match, so with several matches the last one wins, and an exception is thrown when none
     * matches or the initializer returns null.
     */
    @Override
    public OoOo0OoOo0oO0O0O_2 OoOoO0oOoO0O0OoO(Class viewModelClass, viewmodels.CreationData extras) {
        viewmodels.ModelInitializer[] initializers = (viewmodels.ModelInitializer[]) payload;
        OoOo0OoOo0oO0O0O_2 viewModel = null;
        for (viewmodels.ModelInitializer initializer : initializers) {
            if (initializer.modelClass.equals(viewModelClass)) {
                viewModel = (OoOo0OoOo0oO0O0O_2) initializer.OoOoO0O0o0oOoO0O.invoke(extras);
            }
        }

        if (viewModel == null) {
            throw new IllegalArgumentException(
                    "No initializer set for given class " + viewModelClass.getName());
        }

        return viewModel;
    }

    @Override
    public OoOo0OoOo0oO0O0O_2 oOo0oOo0Oo0oO0Oo(Class viewModelClass) {
        // This factory can only create models when creation extras are supplied.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /**
     * When some data is already buffered, cancels the first track loader whose loadable is the
     * completed one and sets the client state to 1; with nothing buffered, it restarts the element
     * on its fallback unless the fallback is already in use.
     */
    @Override
    public void onLoadCompleted(loading.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        streaming.DataLoadable dataLoadable = (streaming.DataLoadable) loadable;
        StreamElement streamElement = (StreamElement) payload;
        if (streamElement.getBufferedPosition() != 0L) {
            int i = 0;
            while (true) {
                ArrayList trackLoaders = streamElement.trackLoaders;
                if (i >= trackLoaders.size()) {
                    break;
                }
                streaming.TrackLoader trackLoader = (streaming.TrackLoader) trackLoaders.get(i);
                if (trackLoader.loadInfo.loadable == dataLoadable) {
                    trackLoader.cancelLoad();
                    break;
                }
                i++;
            }
            streamElement.client.state = 1;
            return;
        }
        if (!streamElement.usingFallback) {
            StreamElement.restartWithFallback(streamElement);
        }
    }

    /**
     * General constructor for roles whose `payload` the caller builds itself.
     */
    public MultiPurposeHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 13: wraps the view in a dialog built on the app context; the view itself must implement
     * the dismiss-listener interface, or the cast fails.
     */
    public MultiPurposeHolder(View view) {
        kind = 13;
        Dialog dialog = new dialogs.DialogBuilder(App.instance.context)
                .setView(view).create();
        payload = dialog;
        dialog.setOnDismissListener((DialogInterface.OnDismissListener) view);
    }

    public MultiPurposeHolder(ViewGroup group) {
        kind = 11;
        // Kind 11 keeps the group's overlay, not the group.
        payload = group.getOverlay();
    }

    /**
     * Creates the payload a role needs from its kind alone: 9 gets a pull-parser factory, and a
     * failure there is rethrown unchecked; 24 gets a three-slot history array, 28 an empty header
     * builder, and any other kind a SparseArray.
     */
    public MultiPurposeHolder(int kind, byte dummy) {
        this.kind = kind;
        switch (kind) {
            case 9:
                try {
                    payload = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            case 24:
                payload = new history.HistoryEntry[3];
                return;
            case 28:
                payload = new builders.EntryBuilder(25, false);
                return;
            default:
                payload = new SparseArray<>();
                return;
        }
    }

    /**
     * Kind 1 stores the key response that getRawBytes returns; null is rejected at once.
     */
    public MultiPurposeHolder(byte[] keyResponse) {
        kind = 1;
        Objects.requireNonNull(keyResponse);
        payload = keyResponse;
    }

    /**
     * Kind 26 keeps the initializers that the view-model lookup searches.
     */
    public MultiPurposeHolder(viewmodels.ModelInitializer[] initializers) {
        kind = 26;
        checks.Args.requireNonNull(initializers, "initializers");
        payload = initializers;
    }

    /**
     * Delegating to kind 28 first puts a header builder in `payload`, which the addHeader calls
     * need; the Session header is added only when a session id is given, and the sequence number
     * is written in decimal, so 3 becomes "3".
     */
    public MultiPurposeHolder(String userAgent, String sessionId, int cSeq) {
        this(28, (byte) 0);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cSeq));
        if (sessionId != null) {
            addHeader("Session", sessionId);
        }
    }

    public MultiPurposeHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        kind = 23;
        // API level 25 and higher gets the platform content-info wrapper; older levels get the
        // other holder built from the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            payload = new content.PlatformContentInfo(contentUri, description, linkUri);
        } else {
            payload = new android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2(contentUri, description, linkUri, 26,
                    false);
        }
    }

    /**
     * Kind 7 starts one zeroed counter per table; bumpTableVersions updates them, and a negative
     * count throws NegativeArraySizeException.
     */
    public MultiPurposeHolder(int tableCount) {
        kind = 7;
        int[] versions = new int[tableCount];
        payload = new state.AtomicState(versions);
    }
}
