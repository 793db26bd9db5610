package compat;

import android.app.Dialog;
import android.content.Context;

// The app's plain dialog.
public class CompatDialog extends Dialog {

    public CompatDialog(Context context) {
        super(context);
    }
}
