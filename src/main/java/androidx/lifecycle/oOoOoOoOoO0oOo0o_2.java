package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

// Live data: a value posted from any thread is set on the main thread.
public class oOoOoOoOoO0oOo0o_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public volatile Object value;

    public void OoOoOo0O0o0oO0o0(Object value) {
        handler.post(() -> this.value = value);
    }
}
