package app.concurrent;

import android.os.ConditionVariable;

// A one-shot signal a thread waits on until another opens it
public final class BlockingCallback extends ConditionVariable {

    public void await() {
        block();
    }
}
