package app.outcome;

// A failed result handed to a continuation
public final class Outcome {

    public final Throwable exception;

    private Outcome(Throwable exception) {
        this.exception = exception;
    }

    public static Outcome failure(Throwable exception) {
        return new Outcome(exception);
    }
}
