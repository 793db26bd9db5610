package app.backup.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bumptech.glide.oOoOoOo0O0O0oO0o_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import video.hls.HlsUtils;

// Once storage access is granted: 0 backs the app's data (preferences and databases) up to TV/backup, 1 restores it
public final class StoragePermissionListener implements oOoOoOo0O0O0oO0o_2.Callback {
    public final BackupSettingsScreen host;
    public final int action;

    public StoragePermissionListener(BackupSettingsScreen host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onResult(boolean allGranted) {
        if (!allGranted) return;
        Context context = host.getActivity();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        File file = new File(HlsUtils.getTvDir(), "backup");
        try {
            if (action == 0) {
                HashMap<String, byte[]> databases = new HashMap<>();
                for (String name : context.databaseList()) databases.put(name, HlsUtils.readFileBytes(context.getDatabasePath(name)));
                try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                    out.writeObject(new HashMap<>(prefs.getAll()));
                    out.writeObject(databases);
                }
                return;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                SharedPreferences.Editor editor = prefs.edit().clear();
                for (Map.Entry<String, ?> entry : ((Map<String, ?>) in.readObject()).entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof Integer) editor.putInt(entry.getKey(), (Integer) value);
                    else if (value instanceof Long) editor.putLong(entry.getKey(), (Long) value);
                    else if (value instanceof Float) editor.putFloat(entry.getKey(), (Float) value);
                    else if (value instanceof Boolean) editor.putBoolean(entry.getKey(), (Boolean) value);
                    else if (value instanceof Set) editor.putStringSet(entry.getKey(), (Set<String>) value);
                    else editor.putString(entry.getKey(), (String) value);
                }
                editor.commit();
                for (Map.Entry<String, byte[]> entry : ((Map<String, byte[]>) in.readObject()).entrySet()) {
                    HlsUtils.writeBytes(context.getDatabasePath(entry.getKey()), entry.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
