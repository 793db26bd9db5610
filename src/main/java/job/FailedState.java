package job;

// The state of a job that ended with an exception
public class FailedState {

    public final boolean handled;
    public final Throwable cause;

    public FailedState(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }
}
