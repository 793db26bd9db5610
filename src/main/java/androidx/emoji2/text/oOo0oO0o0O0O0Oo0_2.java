package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import loader.LoaderCallback;

// Passes the load's outcome on, then shuts the loading executor down.
public final class oOo0oO0o0O0O0Oo0_2 extends LoaderCallback {
    private final LoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public oOo0oO0o0O0O0Oo0_2(LoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
