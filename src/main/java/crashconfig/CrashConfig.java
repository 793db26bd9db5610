package crashconfig;

import android.app.Activity;

// What the crash screen does: the screen a restart opens
public final class CrashConfig {
    public final Class<? extends Activity> restartActivityClass;

    public CrashConfig(Class<? extends Activity> restartActivityClass) {
        this.restartActivityClass = restartActivityClass;
    }
}
