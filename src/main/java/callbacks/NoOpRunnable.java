package callbacks;

// A runnable that does nothing; kind tells its callers apart.
public final class NoOpRunnable implements Runnable {
    public final int kind;

    public NoOpRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
