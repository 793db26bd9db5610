package crash;

import android.app.Activity;
import android.content.Intent;

import crashconfig.CrashConfig;

// The crash screen's actions
public final class CrashHandler {

    // Opens the restart screen as a fresh task and closes the crash screen
    public static void restart(Activity activity, CrashConfig config) {
        Intent intent = new Intent(activity, config.restartActivityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.finish();
        activity.startActivity(intent);
    }
}
