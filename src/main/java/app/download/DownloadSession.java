package app.download;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.source.SourceKey;
import eventdispatch.ExtraListener;
import eventdispatch.Listener;
import eventdispatch.Payload;

// The player's event collector: each event gets a request naming where it happened and goes, with its code, to every listener.
public class DownloadSession {
    public final Tracker owner = new Tracker();
    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();

    // Where playback stands: the window and period playing, and the period being read.
    public static final class Tracker {
        public int windowIndex;
        public SourceKey current;
        public Object handler;
    }

    public DownloadRequest createRequest() {
        return new DownloadRequest(owner.windowIndex, owner.current);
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
}
