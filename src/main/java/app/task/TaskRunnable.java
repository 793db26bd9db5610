/*
 * Defers one of fifteen unrelated jobs to whatever thread or handler runs it, picking the job by
 * an integer type and reading its inputs from three untyped captured values. The creator must pair
 * each type with values of exactly the classes that branch casts to, or run fails with a
 * ClassCastException. The branches cover forwarding player, DRM and DLNA events to listeners,
 * attaching a surface to a sync group, running a site query with a timeout, loading emoji
 * metadata, restarting a transfer, filling a preview cache, probing LAN devices, and resolving a
 * video URL into a parsed task item. No state is kept between runs beyond what the captured
 * objects hold.
 */
package app.task;

import player.decoder.DecoderReuseEvaluation;
import player.decoder.PlayerInternal;
import player.decoder.SessionOwner;

import app.audio.CallbackPoster;
import app.audio.SurfaceControlApi;

import app.download.DownloadEvent;
import app.download.DownloadRequest;
import app.download.DownloadSession;
import app.media.TrackFormat;
import app.player.PlayerCallback;
import app.player.SessionHolder;

import callbacks.NoOpRunnable;

import validation.Checks;

import collect.ImmutableList;
import collect.ImmutableListBuilder;
import collect.RegularImmutableList;

import common.Period;

import compat.SyncGroupFactory;

import config.Timeouts;

import download.DownloadUtils;
import video.hls.HlsUtils;

import drm.DrmEventDispatcher;
import drm.DrmEventListener;

import emoji.DefaultEmojiConfig;

import error.ExtractException;

import events.TransferCallback;

import holder.StateHolder;

import loader.LoaderCallback;

import logging.Logger;

import media.MediaQueueTracker;
import media.TransactionFactory;

import model.VideoTaskItem;

import network.NetworkUtils;

import parser.DownloadException;
import parser.ParseListener;
import parser.VideoInfoParser;

import preview.PreviewAdapter;
import preview.PreviewCache;
import preview.PreviewItem;
import preview.PreviewResult;
import preview.PreviewState;
import preview.PreviewStore;
import preview.PreviewTask;

import render.VideoRendererListener;

import source.MediaPeriodId;

import startup.BackgroundEmojiLoader;

import surface.InvalidateTask;

import sync.SurfaceSyncGroupCompat;

import transfer.TransferManager;

import video.VideoEventDispatcher;

import viewmodel.SiteViewModel;

import cast.DeviceScanner;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.github.catvod.Proxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.support.lastchange.EventedValue;

/**
 * Runnable that carries up to three captured values and runs the task selected by {@code taskType}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * The object the job acts on or reports to; for example the dispatcher, activity, view model
     * or video task item, depending on taskType.
     */
    public final Object owner;
    /**
     * First argument of the job; its class is fixed by taskType, such as a Pair, a callable result
     * holder, a Site or a latch.
     */
    public final Object payload;
    /**
     * Second argument of the job, such as an exception, a header map, a search keyword or an
     * executor; may be null only where the branch does not dereference it.
     */
    public final Object extra;
    /**
     * Selects the switch branch in run; values 0 to 13 have their own case and every other value,
     * including 14, goes to the default branch.
     */
    public final int taskType;

    /**
     * General constructor; the caller is responsible for matching the three values to the casts
     * made by the branch for taskType.
     */
    public TaskRunnable(Object owner, Object payload, Object extra, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Builds the video-info parsing job with type 14, which has no case of its own and so reaches
     * the default branch; the item becomes owner, the callback payload and the headers extra.
     */
    public TaskRunnable(VideoInfoParser parser, VideoTaskItem taskItem,
            android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2 callback, Map headers) {
        this.taskType = 14;
        this.owner = taskItem;
        this.payload = callback;
        this.extra = headers;
    }

    @Override
    public final void run() {
        // Each case returns right after its work, so no branch falls through into the next.
        switch (this.taskType) {

            // Forwards a DLNA last-change event: the subscription id is read from the GENA
            // subscription and passed with the evented value to the dispatcher's listener.
            case 0: {
                DlnaEventDispatcher dispatcher = (DlnaEventDispatcher) this.owner;
                String subscriptionId = ((GENASubscription) this.payload).getSubscriptionId();
                EventedValue eventedValue = (EventedValue) this.extra;
                dispatcher.listener.onLastChange(subscriptionId, eventedValue);
                return;
            }

            // Publishes a new media period queue to the tracker before refreshing its timelines.
            case 1: {
                PlayerInternal playerInternal = (PlayerInternal) this.owner;
                RegularImmutableList periodQueue = ((ImmutableListBuilder) this.payload).build();
                DownloadSession analyticsCollector = playerInternal.analyticsCollector;
                SessionHolder player = analyticsCollector.player;
                MediaQueueTracker queueTracker = analyticsCollector.owner;
                // The built list is copied so later changes to the builder's output cannot alter
                // the tracker's queue.
                queueTracker.queue = ImmutableList.copyOf(periodQueue);
                // With an empty queue the playing and reading periods keep their previous values;
                // otherwise the head of the queue becomes the playing period and extra, which must
                // then be non-null, becomes the reading period.
                if (!periodQueue.isEmpty()) {
                    queueTracker.playingPeriod = (MediaPeriodId) periodQueue.get(0);
                    MediaPeriodId readingPeriod = (MediaPeriodId) this.extra;
                    Objects.requireNonNull(readingPeriod);
                    queueTracker.readingPeriod = readingPeriod;
                }
                // The current player period is only computed when none is set yet, from the
                // player, the new queue, the playing period and the stored period.
                if (queueTracker.currentPlayerPeriod == null) {
                    queueTracker.currentPlayerPeriod = MediaQueueTracker.findCurrentPlayerPeriod(player,
                            (ImmutableList) queueTracker.queue,
                            (MediaPeriodId) queueTracker.playingPeriod,
                            (Period) queueTracker.period);
                }
                queueTracker.updatePeriodTimelines(player.getCurrentTimeline());
                return;
            }

            // Reports a DRM session manager error to the session's collector; the Pair carries the
            // window index first and the media period id second.
            case 2: {
                DownloadSession analyticsCollector = ((SessionOwner) this.owner).holder.session;
                Pair pair = (Pair) this.payload;
                analyticsCollector.onDrmSessionManagerError((Integer) pair.first, (MediaPeriodId) pair.second, (Exception) this.extra);
                return;
            }

            // Sends a format-changed event at the reading period's event time; case 10 does the
            // same with a different event code and a final flag of 1 instead of 0.
            case 3: {
                CallbackPoster dispatcher = (CallbackPoster) this.owner;
                SessionHolder player = ((PlayerCallback) dispatcher.callback).target;
                DownloadSession analyticsCollector = player.session;
                DownloadRequest eventTime = analyticsCollector.readingPeriodEventTime();
                analyticsCollector.send(eventTime, 1009,
                        new DownloadEvent(eventTime, (TrackFormat) this.payload, (DecoderReuseEvaluation) this.extra, 0));
                return;
            }

            // Attaches the view's root surface to a new sync group, then invalidates and applies
            // an empty transaction on the next draw; nothing happens while the view has no root
            // surface control.
            case 4: {
                SurfaceSyncGroupCompat syncGroupCompat = (SurfaceSyncGroupCompat) this.owner;
                SurfaceView surfaceView = (SurfaceView) this.payload;
                AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
                if (rootSurfaceControl != null) {
                    SurfaceSyncGroup group = SyncGroupFactory.create();
                    syncGroupCompat.surfaceSyncGroup = group;
                    // The group is stored before the add so the compat holder references it even
                    // if checkState throws because the add returned false.
                    Checks.checkState(group.add(rootSurfaceControl, new NoOpRunnable(1)));
                    ((InvalidateTask) this.extra).run();
                    SurfaceControlApi.applyTransactionOnDraw(rootSurfaceControl, TransactionFactory.newTransaction());
                }
                return;
            }

            // Runs the callable on the view model's executor and posts its Result, waiting at most
            // Timeouts.TIMEOUT milliseconds.
            case 5: {
                androidx.lifecycle.oOoOoOoOoO0oOo0o_2 resultData = (androidx.lifecycle.oOoOoOoOoO0oOo0o_2) this.payload;
                Callable callable = (Callable) this.extra;
                SiteViewModel viewModel = (SiteViewModel) this.owner;
                try {
                    // An already interrupted thread skips the query entirely and posts nothing.
                    if (!Thread.interrupted()) {
                        resultData.OoOoOo0O0o0oO0o0((Result) viewModel.executor.submit(callable)
                                .get(Timeouts.TIMEOUT, TimeUnit.MILLISECONDS));
                    }
                } catch (Throwable e) {
                    // Interruption is not reported; any other failure posts a result. A cause of
                    // ExtractException posts Result.error with its message, while anything else,
                    // such as a timeout whose cause is null, posts Result.empty.
                    if (!(e instanceof InterruptedException) && !Thread.interrupted()) {
                        if (e.getCause() instanceof ExtractException) {
                            resultData.OoOoOo0O0o0oO0o0(Result.error(e.getCause().getMessage()));
                        } else {
                            resultData.OoOoOo0O0o0oO0o0(Result.empty());
                        }
                        if (com.bumptech.glide.oOoOoOo0O0O0oO0o_2.OoOoOoO0O0o0O0Oo()) {
                            Logger.tag("Throwable").error(e, e.getMessage());
                        }
                        e.printStackTrace();
                    }
                }
                return;
            }

            // Loads emoji metadata on the given executor and reports completion to the loader
            // callback.
            case 6: {
                BackgroundEmojiLoader emojiLoader = (BackgroundEmojiLoader) this.owner;
                LoaderCallback loaderCallback = (LoaderCallback) this.payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                try {
                    androidx.emoji2.text.OoOoOo0O0o0oO0o0_2 config = DefaultEmojiConfig.create(emojiLoader.context);
                    if (config == null) {
                        // A missing font provider is thrown so the catch below reports it through
                        // the same onFailed path as other failures.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.oOoOoOo0oO0oO0o0_2 metadataLoader = (androidx.emoji2.text.oOoOoOo0oO0oO0o0_2) (androidx.emoji2.text.OoOoO0O0o0oOoO0O_2) config.oOo0oOo0Oo0oO0Oo;
                    // The executor is assigned under the loader's own lock object, so other
                    // threads that read it under that lock see the new value.
                    synchronized (metadataLoader.oOoO0OoO0oOo0oOo) {
                        metadataLoader.oOoOoOo0oO0oO0o0 = threadPoolExecutor;
                    }
                    ((androidx.emoji2.text.OoOoO0O0o0oOoO0O_2) config.oOo0oOo0Oo0oO0Oo)
                            .oOoOoOoOoOoOoO0o(new androidx.emoji2.text.oOo0oO0o0O0O0Oo0_2(loaderCallback, threadPoolExecutor));
                } catch (Throwable e) {
                    // On any failure the executor is shut down because no load will run on it.
                    loaderCallback.onFailed(e);
                    threadPoolExecutor.shutdown();
                }
                return;
            }

            // Delivers a DRM session manager error straight to the listener in payload, using the
            // dispatcher's stored window index and media period id.
            case 7: {
                DrmEventDispatcher dispatcher = (DrmEventDispatcher) this.owner;
                int windowIndex = dispatcher.windowIndex;
                Exception error = (Exception) this.extra;
                ((DrmEventListener) this.payload).onDrmSessionManagerError(windowIndex, dispatcher.mediaPeriodId, error);
                return;
            }

            // Runs a search for the keyword on the site with the flag false; any throwable is
            // swallowed so the worker thread keeps running.
            case 8: {
                Site site = (Site) this.payload;
                String keyword = (String) this.extra;
                CollectActivity activity = (CollectActivity) this.owner;
                try {
                    activity.mViewModel.searchContent(site, keyword, false);
                } catch (Throwable ignored) {
                }
                return;
            }

            // Same search as case 8 but from the video screen and with the flag true.
            case 9: {
                Site site = (Site) this.payload;
                String keyword = (String) this.extra;
                VideoActivity activity = (VideoActivity) this.owner;
                try {
                    activity.mViewModel.searchContent(site, keyword, true);
                } catch (Throwable ignored) {
                }
                return;
            }

            // Uses event code 1017 and flag 1, whereas case 3 uses 1009 and flag 0.
            case 10: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.owner;
                SessionHolder player = ((PlayerCallback) (VideoRendererListener) dispatcher.listener).target;
                DownloadSession analyticsCollector = player.session;
                DownloadRequest eventTime = analyticsCollector.readingPeriodEventTime();
                analyticsCollector.send(eventTime, 1017,
                        new DownloadEvent(eventTime, (TrackFormat) this.payload, (DecoderReuseEvaluation) this.extra, 1));
                return;
            }

            // Restarts a transfer: id, url, name and callback come from the captured request,
            // while the shared manager instance performs the start with payload as the header map
            // and extra as the extra string.
            case 11: {
                TransferManager request = (TransferManager) this.owner;
                TransferManager manager = TransferManager.getInstance(App.instance);
                String id = request.id;
                String url = request.url;
                String name = request.name;
                TransferCallback callback = request.callback;
                String value = (String) this.extra;
                manager.start(id, url, (Map) this.payload, value, name, callback, false);
                return;
            }

            // Loads one preview item for the key and stores it in the adapter's cache.
            case 12: {
                StateHolder holder = ((PreviewTask) this.owner).holder;
                String key = (String) this.payload;
                PreviewState state = (PreviewState) holder.state;
                // The key is recorded before loading, so the state names the key that is being
                // loaded.
                state.currentKey = key;
                PreviewItem item = (PreviewItem) this.extra;
                PreviewResult result = item.load();
                PreviewAdapter adapter = state.adapter;
                // A null result leaves the cache and the changed flag untouched, yet refresh still
                // runs below.
                if (result != null) {
                    PreviewStore store = adapter.store;
                    int position = item.getPosition();
                    PreviewCache cache = store.cache;
                    cache.entries.put(position, result);
                    adapter.changed = true;
                }
                adapter.refresh();
                return;
            }

            // Probes one LAN address for a device; this app's own proxy address is built from the
            // local IP and proxy port so it can be excluded.
            case 13: {
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                DeviceScanner scanner = (DeviceScanner) this.owner;
                String localAddress = "http://" + NetworkUtils.getIp() + ":" + Proxy.getPort();
                String url = (String) this.extra;
                if (!url.contains(localAddress)) {
                    try {
                        OkHttpClient client = (OkHttpClient) scanner.client;
                        // The device description is fetched from the address with /device
                        // appended, for example base address plus /device.
                        String deviceUrl = url.concat("/device");
                        Response response = client.newCall(new Request.Builder().url(deviceUrl).build()).execute();
                        String body = response.body().string();
                        response.close();
                        Device device = Device.objectFrom(body);
                        // Only a body that parses into a Device is saved and added to the
                        // scanner's list; network or parse errors are ignored.
                        if (device != null) {
                            ((List) scanner.devices).add(device.save());
                        }
                    } catch (Exception ignored) {
                    } finally {
                        // Counted down in finally, so a probe that failed still releases a thread
                        // waiting on the latch.
                        countDownLatch.countDown();
                    }
                }
                return;
            }

            // Resolves a video task item: validates the URL, caches the cover image, follows
            // redirects, then either hands off to the M3U8 parser or reports the content length
            // through the parse listener.
            default: {
                android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2 callback = (android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2) this.payload;
                VideoTaskItem taskItem = (VideoTaskItem) this.owner;
                // A null item reports a DownloadException through the callback; the catch reports
                // anything thrown while doing so.
                if (taskItem == null) {
                    try {
                        callback.oOoOoO0oOo0oO0O0(new DownloadException("Video info is null"));
                        return;
                    } catch (Exception e) {
                        callback.oOoOoO0oOo0oO0O0(e);
                        return;
                    }
                } else {
                    String url = taskItem.url;
                    Map headers = (Map) this.extra;
                    try {
                        // Only http and https are accepted; an empty url or any other scheme, such
                        // as file or ftp, is reported as a DownloadException.
                        if (TextUtils.isEmpty(url) || (!"http".equals(Uri.parse(url).getScheme()) && !"https".equals(Uri.parse(url).getScheme()))) {
                            callback.oOoOoO0oOo0oO0O0(new DownloadException("Cannot parse the request resource's schema"));
                        } else {
                            // Download the cover image first when only its remote address is known
                            if (TextUtils.isEmpty(taskItem.coverPath) && !TextUtils.isEmpty(taskItem.coverUrl)) {
                                String coverUrl = taskItem.coverUrl;
                                // The cover fetch runs before the video request, so an exception
                                // here skips the video parse and is reported by the outer catch.
                                HttpURLConnection coverConnection = DownloadUtils.openConnection(coverUrl, headers, true);
                                int responseCode = coverConnection.getResponseCode();
                                if (responseCode == 200 || responseCode == 206) { // 请求成功
                                    InputStream inputStream = coverConnection.getInputStream();
                                    // The cover is written to the HLS cache root as the item's
                                    // file name plus .jpg.
                                    File file = new File(HlsUtils.getCacheRoot(), taskItem.fileName + ".jpg");
                                    FileOutputStream fileOutputStream = null;
                                    try {
                                        fileOutputStream = new FileOutputStream(file);
                                        byte[] buffer = new byte[8192];
                                        while (true) {
                                            int read = inputStream.read(buffer);
                                            if (read == -1) {
                                                break;
                                            }
                                            fileOutputStream.write(buffer, 0, read);
                                        }
                                        DownloadUtils.closeQuietly(inputStream);
                                        DownloadUtils.closeQuietly(fileOutputStream);
                                        // coverPath is only set after the whole body was copied;
                                        // an IOException leaves it empty and parsing continues
                                        // without a cover.
                                        taskItem.coverPath = file.getAbsolutePath();
                                    } catch (IOException ignored) {
                                        DownloadUtils.closeQuietly(inputStream);
                                        DownloadUtils.closeQuietly(fileOutputStream);
                                    } catch (Throwable th) {
                                        DownloadUtils.closeQuietly(inputStream);
                                        DownloadUtils.closeQuietly(fileOutputStream);
                                        // Other throwables are rethrown after closing the streams,
                                        // so exceptions reach the outer catch and errors escape
                                        // run.
                                        throw th;
                                    }
                                }
                            }
                            Log.i("video_downloader", "doParseVideoInfoTask url=" + url);
                            HttpURLConnection connection;
                            try {
                                connection = DownloadUtils.openConnection(url, headers, true);
                            } catch (Exception e) {
                                callback.oOoOoO0oOo0oO0O0(new DownloadException("Create connection failed"));
                                return;
                            }
                            if (connection == null) {
                                callback.oOoOoO0oOo0oO0O0(new DownloadException("Create connection failed"));
                                return;
                            }
                            // Reading the response code opens the connection, and after redirects
                            // getURL returns the address that actually answered.
                            connection.getResponseCode(); // connects: the URL is the final one after redirects
                            String finalUrl = connection.getURL().toString();
                            if (TextUtils.isEmpty(finalUrl)) {
                                callback.oOoOoO0oOo0oO0O0(new DownloadException("FinalUrl is null"));
                                DownloadUtils.closeConnection(connection);
                                return;
                            }
                            taskItem.finalUrl = finalUrl;
                            String contentType = connection.getContentType();
                            // The item is treated as HLS when the final URL contains m3u8 or the
                            // content type matches one of the playlist MIME strings.
                            if (finalUrl.contains("m3u8") || (!TextUtils.isEmpty(contentType) && (contentType.contains("application/vnd.apple.mpegurl") || contentType.contains("application/x-mpegurl") || contentType.contains("vnd.apple.mpegurl") || contentType.contains("applicationnd.apple.mpegurl")))) {
                                taskItem.mimeType = "m3u8";
                                // The M3U8 parser takes over from here and is given the callback
                                // to report its own result.
                                VideoInfoParser.parseM3u8(taskItem, headers, callback);
                                return;
                            }
                            // A length of -1 means the size could not be determined, which fails
                            // the task since totalLength is required.
                            long contentLength = VideoInfoParser.getContentLength(taskItem, headers, connection, false);
                            if (contentLength == -1L) {
                                callback.oOoOoO0oOo0oO0O0(new DownloadException("File Length Cannot be fetched"));
                                DownloadUtils.closeConnection(connection);
                                return;
                            }
                            taskItem.totalLength = contentLength;
                            ((ParseListener) callback.oOoO0OoO0oOo0oOo)
                                    .onParsed(taskItem, (Map) callback.OoOo0oO0o0o0oOo0);
                            return;
                        }
                    } catch (Exception e) {
                        // Any exception thrown while parsing, including I/O errors from the
                        // connections, is passed to the callback's error method.
                        callback.oOoOoO0oOo0oO0O0(e);
                        return;
                    }
                }
            }
        }
    }
}
