// Stands in for AndroidX FragmentManager: the activity's framework FragmentManager and the fragments added to it.
package androidx.fragment.app;

import java.util.List;

public class FragmentManager {
    public final FragmentStore mFragmentStore;

    public FragmentManager(android.app.FragmentManager manager) {
        mFragmentStore = new FragmentStore(manager);
    }

    public static final class FragmentStore {
        public final android.app.FragmentManager manager;

        FragmentStore(android.app.FragmentManager manager) {
            this.manager = manager;
        }

        public List getFragments() {
            return manager.getFragments();
        }
    }
}
