package loading;

public final class LoadActions {
    public static final LoadErrorAction RETRY = new LoadErrorAction(0);
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction(1);
}
