package data;

import android.preference.PreferenceManager;

import app.ContextHolder;
import time.DurationUnit;

// The app's preferences (default SharedPreferences)
public class BaseDao {

    public static String getString(String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(ContextHolder.get()).getString(key, defaultValue);
    }

    public static long convert(long value, DurationUnit source, DurationUnit target) {
        return target.timeUnit.convert(value, source.timeUnit);
    }
}
