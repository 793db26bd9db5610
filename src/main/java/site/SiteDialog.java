package site;

import android.content.Context;

import app.dispatch.TaskRunnable;

import callback.SiteCallback;

import com.fongmi.android.tv.ui.adapter.ItemAdapter;
import com.fongmi.android.tv.ui.adapter.SiteHolder;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import common.Holder;
import config.SiteConfig;
import widget.PopupDialog;

// Picks a site: the chosen one goes to the callback and the dialog closes
public final class SiteDialog {
    public final SiteCallback callback;
    public final PopupDialog dialog;

    public SiteDialog(Context context, SiteCallback callback) {
        this.callback = callback;
        this.dialog = new PopupDialog(context);
    }

    // Lists the config's sites; once laid out it scrolls to the current one
    public void show() {
        CustomRecyclerView list = new CustomRecyclerView(dialog.getContext(), null);
        list.setAdapter(new ItemAdapter(SiteConfig.instance.getItems(), view -> new SiteHolder(view, this), 19));
        dialog.setContentView(list);
        dialog.show();
        list.post(new TaskRunnable(new Holder(this, null, null, new Holder(list, null, null, null)), 6));
    }
}
