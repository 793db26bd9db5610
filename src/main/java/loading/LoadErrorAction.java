package loading;

// What a loader does after an error: 0 retry, 1 give up.
public final class LoadErrorAction {
    public final int type;

    public LoadErrorAction(int type) {
        this.type = type;
    }
}
