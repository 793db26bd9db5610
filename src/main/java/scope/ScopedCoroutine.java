package scope;

// A coroutine of a scope: it completes once with the first state handed to it
public class ScopedCoroutine {

    public Object state;
    public boolean completed;

    public Object tryComplete(Object result) {
        if (completed) throw new IllegalStateException("Coroutine is already complete");
        completed = true;
        return state = result;
    }
}
