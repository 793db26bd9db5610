package format;

public final class TimeFormatter {
    public static int firstFlag;
}
