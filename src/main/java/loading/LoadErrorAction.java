package loading;

// What a loader does after an error: LoadActions.RETRY or DONT_RETRY.
public final class LoadErrorAction {
}
