package widget;

import android.view.View;

import com.fongmi.android.tv.App;

import compat.CompatDialog;

// Wraps a value; a view is wrapped in a dialog of the current screen.
public final class ViewWrapper {
    public final Object value;

    public ViewWrapper(Object value) {
        this.value = value;
    }

    public ViewWrapper(View view) {
        CompatDialog dialog = new CompatDialog(App.instance.activity);
        dialog.setContentView(view);
        this.value = dialog;
    }
}
