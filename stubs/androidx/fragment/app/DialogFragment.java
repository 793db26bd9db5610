// Stands in for AndroidX DialogFragment: a fragment whose view shows in a Dialog while it is started.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    private Dialog dialog;

    public void show(FragmentManager manager, String tag) {
        manager.mFragmentStore.manager.beginTransaction().add(this, tag).commitNow();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            dialog = new Dialog(getActivity());
            if (getView() != null) dialog.setContentView(getView());
        }
        dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        dialog.hide();
    }

    // the dialog goes with the view, so its window is not left behind
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
