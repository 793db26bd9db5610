package OoOoO0O0o0oOoO0O;

import android.app.Activity;

// The app's activity base.
public class oOoO0OoO0oOo0oOo_2 extends Activity {
}
