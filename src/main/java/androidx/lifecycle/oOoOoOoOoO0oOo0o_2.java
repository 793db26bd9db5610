package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

// Live data: a value posted from any thread is set on the main thread and told to the observer.
public class oOoOoOoOoO0oOo0o_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public volatile Object value;
    public Consumer<Object> observer = value -> {};

    public void OoOoOo0O0o0oO0o0(Object value) {
        handler.post(() -> observer.accept(this.value = value));
    }
}
