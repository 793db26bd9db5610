/*
 * Pairs an optional callback with a handler and posts mode 1 PostRunnable tasks carrying decoder
 * counters to that handler. Without a callback, the handler is dropped and postCallback does
 * nothing.
 */
package app.audio;

import android.os.Handler;

import player.decoder.DecoderCounters;

public final class CallbackPoster {
    public final Handler handler;
    public final Callback2 callback;

    public CallbackPoster(Handler handler, Callback2 callback) {
        if (callback != null) {
            // getClass() serves as a null check: a non-null callback with a null handler throws
            // NullPointerException here.
            handler.getClass();
        } else {
            handler = null;
        }

        this.handler = handler;
        this.callback = callback;
    }

    public final void postCallback(DecoderCounters audioCallback) {
        // Empty block: only acquires and releases the lock.
        synchronized (audioCallback) {
        }

        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new PostRunnable(this, audioCallback, 1));
        }
    }
}
