package format;

import java.util.Formatter;

public final class TimeFormatter {
    public static int firstFlag;

    // Formats millis as hours:minutes:seconds.tenths, reusing the builder.
    public static String safeFormat(StringBuilder builder, Formatter formatter, long millis) {
        builder.setLength(0);
        return formatter.format("%02d:%02d:%02d.%d", millis / 3600000, millis / 60000 % 60, millis / 1000 % 60, millis / 100 % 10).toString();
    }
}
