package app.resume;

import kotlin.Unit;

import resume.Resumable;

// A continuation to resume on a dispatcher: it starts with Unit
public final class ResumableTask implements Runnable {

    public final Resumable continuation;

    public ResumableTask(Resumable continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.resumeWith(Unit.INSTANCE);
    }
}
