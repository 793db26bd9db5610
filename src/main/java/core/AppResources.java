package core;

import app.ContextHolder;
import danmu.DanmuData;

// App-wide resources and state.
public final class AppResources {
    public static final DanmuData danmuData = new DanmuData();

    public static String[] getStringArray(int id) {
        return ContextHolder.get().getResources().getStringArray(id);
    }

    public static String getString(int id, Object... args) {
        return ContextHolder.get().getResources().getString(id, args);
    }
}
