package live;

import android.content.Context;

import callback.LiveCallback;
import widget.PopupDialog;

// Picks a live: the chosen one goes to the callback and the dialog closes
public final class LiveDialog {
    public final LiveCallback callback;
    public final PopupDialog dialog;

    public LiveDialog(Context context, LiveCallback callback) {
        this.callback = callback;
        this.dialog = new PopupDialog(context);
    }
}
