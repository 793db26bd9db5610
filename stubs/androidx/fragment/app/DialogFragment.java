// Stands in for AndroidX DialogFragment: a fragment whose view shows in its Dialog while it is started; dismissing the dialog removes the fragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    private Dialog dialog;

    public void show(FragmentManager manager, String tag) {
        manager.mFragmentStore.manager.beginTransaction().add(this, tag).commitNow();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            dialog = onCreateDialog(null);
            if (getView() != null) dialog.setContentView(getView());
            dialog.setOnDismissListener(d -> getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss());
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
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        dialog = null;
    }
}
