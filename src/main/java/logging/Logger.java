package logging;

import android.util.Log;

// Writes to the log under a tag.
public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void error(Throwable e, String message) {
        Log.e(tag, String.valueOf(message), e);
    }
}
