package app.backup.ui;

import android.app.Activity;

import androidx.fragment.app.oOoOoO0Oo0oO0o0O_2;

// The settings screen.
public class oOoOoOoOoO0oOo0o_2 extends oOoOoO0Oo0oO0o0O_2 {

    public Activity oOoO0Oo0OoOoOoOo() {
        return getActivity();
    }
}
