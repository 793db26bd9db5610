package app.media;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// The background thread that short tasks run on
public final class TaskExecutor {

    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static Executor getExecutor() {
        return executor;
    }
}
