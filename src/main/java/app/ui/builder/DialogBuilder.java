package app.ui.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.ui.base.Dialog2;

// Collects a dialog's title, view and buttons, then makes the Dialog2
public class DialogBuilder {
    public final Context context;
    public final Params params = new Params();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public DialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveText = context.getText(textId);
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text) {
        params.negativeText = text;
        return this;
    }

    public Dialog2 create() {
        Dialog2 dialog = new Dialog2(context);
        dialog.setTitle(params.title);
        dialog.setView(params.view);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, (DialogInterface.OnClickListener) null);
        dialog.setCancelable(params.cancelable);
        return dialog;
    }

    public static final class Params {
        public CharSequence title;
        public View view;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public boolean cancelable = true;
    }
}
