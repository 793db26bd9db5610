package app.ui.listener;

import android.content.DialogInterface;
import android.view.View;

import app.ui.holder.DialogHolder;

// A confirmation dialog's button (0 positive, 1 negative): closes the dialog and tells the holder's listener
public final class ClickListener implements View.OnClickListener {
    public final DialogHolder holder;
    public final int action;

    public ClickListener(DialogHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        holder.dialog.dismiss();
        holder.listener.onClick(holder.dialog, action == 0 ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
    }
}
