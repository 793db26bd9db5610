package coroutines;

// A suspended call's state: resuming it runs the call on from there and hands the outcome on to its caller
public abstract class ContinuationBase {
    public final ContinuationBase completion;

    public ContinuationBase(ContinuationBase completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (completion != null) completion.resumeWith(outcome);
    }
}
