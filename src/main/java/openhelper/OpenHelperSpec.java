package openhelper;

import android.content.Context;

import callback.DatabaseCallback;

// What an open helper is built from
public final class OpenHelperSpec {
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    public final boolean writeAheadLoggingEnabled;

    public OpenHelperSpec(Context context, String name, DatabaseCallback callback, boolean writeAheadLoggingEnabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }
}
