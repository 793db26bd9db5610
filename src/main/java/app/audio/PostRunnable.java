/*
 * Runnable posted to a handler that reports decoder counters to a download session reached through
 * the poster's callback. Mode 0 sends event 1007 for the request from readingPeriodEventTime. Any
 * other mode, including the mode 1 that CallbackPoster uses, first takes the counters' lock and
 * then sends event 1013 for a request built from the playing period. Both paths cast the callback
 * to PlayerCallback, so any other callback type throws ClassCastException.
 */
package app.audio;

import app.download.DownloadEvent;
import app.download.DownloadRequest;
import app.download.DownloadSession;
import format.TimeFormatter;
import player.decoder.DecoderCounters;
import app.player.PlayerCallback;
import app.player.SessionHolder;
import app.source.SourceKey;

public final class PostRunnable implements Runnable {
    public final int mode;
    public final CallbackPoster owner;
    public final DecoderCounters target;

    public PostRunnable(CallbackPoster poster, DecoderCounters audioCallback, int mode) {
        this.mode = mode;
        this.owner = poster;
        this.target = audioCallback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                CallbackPoster poster = this.owner;
                poster.getClass();
                int flagCode = TimeFormatter.firstFlag;
                SessionHolder holder = ((PlayerCallback) poster.callback).target;
                // Throws NullPointerException if the callback has no holder, before any request is
                // created.
                holder.getClass();
                DownloadSession session = holder.session;
                DownloadRequest request = session.readingPeriodEventTime();
                // The DownloadEvent carries the request and counters with selector 6; the other
                // branch uses 1.
                session.send(request, 1007, new DownloadEvent(request, this.target, 6));
                return;
            }
            default: {
                CallbackPoster poster = this.owner;
                DecoderCounters audioCallback = this.target;
                poster.getClass();
                // Empty block: only acquires and releases the lock.
                synchronized (audioCallback) {
                }

                Callback2 callback = poster.callback;
                int flagCode = TimeFormatter.firstFlag;
                DownloadSession session = ((PlayerCallback) callback).target.session;
                // Casts the owner's playing period to SourceKey, so a period of another type
                // throws ClassCastException.
                DownloadRequest request = session.createRequestFor((SourceKey) session.owner.playingPeriod);
                session.send(request, 1013, new DownloadEvent(request, audioCallback, 1));
            }
        }
    }
}
