package base;

import androidx.fragment.app.DialogFragment;

// The app's dialogs' base.
public abstract class BaseDialog extends DialogFragment {
}
