package oOoOo0OoOoOo0o0o;

import android.app.Activity;
import android.app.ProgressDialog;

// The progress notice shown while something loads.
public final class oOoOoOo0oOo0o0oO_2 {
    public static ProgressDialog dialog;

    public static void OoOo0oO0Oo0o0O0O(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.show();
    }
}
