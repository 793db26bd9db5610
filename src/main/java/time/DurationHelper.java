package time;

public final class DurationHelper {

    public static int marker;
}
