package app.ui.base;

import android.content.Context;

// The alert dialog that DialogBuilder makes: title, view and buttons
public class Dialog2 extends BaseDialog {

    public Dialog2(Context context) {
        super(context);
    }
}
