package loading;

public final class LoadActions {
    public static final LoadErrorAction RETRY = new LoadErrorAction();
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction();
}
