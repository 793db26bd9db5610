package OoOoO0O0o0oOoO0O;

import androidx.fragment.app.FragmentActivity;

// The app's activity base: every screen is one (a pushed file plays from the screen in front, PlaybackAction kind 4).
public class oOoO0OoO0oOo0oOo_2 extends FragmentActivity {
}
