package live;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import callback.LiveCallback;
import com.fongmi.android.tv.ui.adapter.ItemAdapter;
import com.fongmi.android.tv.ui.adapter.LiveHolder;
import config.ConfigHolder;
import picker.LivePicker;
import widget.PopupDialog;

// Picks a live: the picker of the config's lives, shown in this dialog; the chosen one goes to the callback and the dialog closes
public final class LiveDialog extends LivePicker {
    public final LiveCallback callback;
    public final PopupDialog dialog;

    public LiveDialog(Context context, LiveCallback callback) {
        this.callback = callback;
        this.dialog = new PopupDialog(context);
        adapter = new ItemAdapter(ConfigHolder.live.getItems(), view -> new LiveHolder(view, this), 15);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return dialog;
    }
}
