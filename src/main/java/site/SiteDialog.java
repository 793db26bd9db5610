package site;

import android.content.Context;

import callback.SiteCallback;
import widget.PopupDialog;

// Picks a site: the chosen one goes to the callback and the dialog closes
public final class SiteDialog {
    public final SiteCallback callback;
    public final PopupDialog dialog;

    public SiteDialog(Context context, SiteCallback callback) {
        this.callback = callback;
        this.dialog = new PopupDialog(context);
    }
}
