package prefs;

import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

// The app's preferences.
public final class Prefs {

    public static void put(Boolean value, String key) {
        PreferenceManager.getDefaultSharedPreferences(App.instance).edit().putBoolean(key, value).apply();
    }
}
