package prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

// The app's preferences.
public final class Prefs {

    public static SharedPreferences get() {
        return PreferenceManager.getDefaultSharedPreferences(App.instance);
    }

    public static void put(Object value, String key) {
        SharedPreferences.Editor editor = get().edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, String.valueOf(value));
        editor.apply();
    }
}
