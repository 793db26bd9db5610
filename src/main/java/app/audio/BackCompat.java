/*
 * Registers a back-invoked callback on a dispatcher, always at priority 1000000.
 */
package app.audio;

import android.window.OnBackInvokedDispatcher;

import app.ui.base.BackCallback;

public abstract class BackCompat {
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
