package app.dispatch;

import java.util.concurrent.Executor;

import app.resume.ResumableTask;

public final class Dispatch {

    // resumes a coroutine on the given executor
    public static void resumeOn(Executor target, ResumableTask task) {
        target.execute(task);
    }
}
