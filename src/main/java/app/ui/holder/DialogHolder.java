package app.ui.holder;

import android.app.Dialog;
import android.content.DialogInterface;

import viewbinding.Binding;

// A confirmation dialog: its binding, the dialog and what its buttons tell
public final class DialogHolder {
    public final DialogInterface.OnClickListener listener;
    public Binding binding;
    public Dialog dialog;

    public DialogHolder(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }
}
