package app;

import android.content.Context;

// Holds the app's Context (handed over by App at start); an instance holds one cached value
public class ContextHolder {

    private static Context context;

    public Object value;

    public static void set(Context value) {
        context = value;
    }

    public static Context get() {
        return context;
    }
}
