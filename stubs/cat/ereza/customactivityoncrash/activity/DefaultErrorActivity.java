// Stands in for CustomActivityOnCrash's DefaultErrorActivity: the screen shown after a crash.
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;

public class DefaultErrorActivity extends Activity {
    public static int oOoOoO0O0o0O0o0o;
}
