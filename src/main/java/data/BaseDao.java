package data;

import android.preference.PreferenceManager;

import app.ContextHolder;
import time.DurationUnit;

// The app's preferences (default SharedPreferences)
public class BaseDao {

    public static String getString(String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(ContextHolder.get()).getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(ContextHolder.get()).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(ContextHolder.get()).getBoolean(key, defaultValue);
    }

    public static long convert(long value, DurationUnit source, DurationUnit target) {
        return target.timeUnit.convert(value, source.timeUnit);
    }

    public static int getInt(String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(ContextHolder.get()).getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(ContextHolder.get()).edit().putInt(key, value).apply();
    }

    public static float getFloat(String key, float defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(ContextHolder.get()).getFloat(key, defaultValue);
    }

    public static void putFloat(String key, float value) {
        PreferenceManager.getDefaultSharedPreferences(ContextHolder.get()).edit().putFloat(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(ContextHolder.get()).edit().putBoolean(key, value).apply();
    }
}
