package app.backup.ui;

import android.app.Activity;
import android.app.Fragment;

// The settings screen.
public class oOoOoOoOoO0oOo0o_2 extends Fragment {

    public Activity oOoO0Oo0OoOoOoOo() {
        return getActivity();
    }
}
