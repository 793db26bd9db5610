package time;

public final class DurationHolder {

    public static int marker;
}
