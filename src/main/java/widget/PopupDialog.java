package widget;

import android.app.Dialog;
import android.content.Context;

// The dialog window of the pickers
public class PopupDialog extends Dialog {

    public PopupDialog(Context context) {
        super(context);
    }
}
