package common;

import android.app.Activity;

// The app's activities' base
public class BaseActivity extends Activity {
}
