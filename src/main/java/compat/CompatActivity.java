package compat;

import androidx.fragment.app.FragmentActivity;

// The app's screens' base: an activity hosting fragments.
public class CompatActivity extends FragmentActivity {
}
