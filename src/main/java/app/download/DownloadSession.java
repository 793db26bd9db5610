package app.download;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.player.SessionHolder;
import app.source.SourceKey;
import drm.DrmEventListener;
import media.MediaQueueTracker;
import source.MediaPeriodId;
import eventdispatch.ExtraListener;
import eventdispatch.Listener;
import eventdispatch.Payload;

// The player's event collector: each event gets a request naming where it happened and goes, with its code, to every listener.
public class DownloadSession implements DrmEventListener {
    public SessionHolder player;
    public final MediaQueueTracker owner = new MediaQueueTracker();
    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();

    public DownloadRequest createRequest() {
        return new DownloadRequest(owner.windowIndex, owner.currentPlayerPeriod);
    }

    public DownloadRequest createRequestFor(SourceKey key) {
        return new DownloadRequest(owner.windowIndex, key);
    }

    public void send(DownloadRequest request, int code, DownloadEvent event) {
        for (DownloadListener listener : listeners) listener.onEvent(request, code, event);
    }

    // Load events of a period: format/data 1004, discard/error 1005, started 1000, completed 1001.
    public void dispatchEvent(int windowIndex, Payload id, Listener data) {
        dispatch(1004, windowIndex, id, data, null, 2);
    }

    public void dispatchError(int windowIndex, Payload id, Listener data) {
        dispatch(1005, windowIndex, id, data, null, 3);
    }

    public void dispatchProgress(int windowIndex, Payload id, ExtraListener info, Listener data) {
        dispatch(1000, windowIndex, id, data, info, 4);
    }

    public void dispatchComplete(int windowIndex, Payload id, ExtraListener info, Listener data) {
        dispatch(1001, windowIndex, id, data, info, 5);
    }

    private void dispatch(int code, int windowIndex, Payload id, Object data, Object extra, int kind) {
        DownloadRequest request = new DownloadRequest(windowIndex, id);
        send(request, code, new DownloadEvent(request, data, extra, kind));
    }

    public DownloadRequest readingPeriodEventTime() {
        return createRequestFor(owner.readingPeriod);
    }

    // A DRM session error of a period: 1024.
    @Override
    public void onDrmSessionManagerError(int windowIndex, MediaPeriodId id, Exception error) {
        dispatch(1024, windowIndex, id, error, null, 7);
    }
}
