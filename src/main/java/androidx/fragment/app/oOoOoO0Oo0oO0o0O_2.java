package androidx.fragment.app;

import android.content.Context;

public class oOoOoO0Oo0oO0o0O_2 extends Fragment {

    // The context of the activity this fragment is attached to.
    public final Context oOoOoOoOoO0oOo0o() {
        return requireContext();
    }
}
