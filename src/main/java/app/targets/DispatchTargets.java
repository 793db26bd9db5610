package app.targets;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Where resumed coroutines run
public final class DispatchTargets {

    public static final Executor IO = Executors.newCachedThreadPool();
}
