package app.ui.base;

import android.app.AlertDialog;
import android.content.Context;

// The app's dialog base
public class BaseDialog extends AlertDialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
