/*
 * Bundles a linear root with an icon image and a custom list view, plus an integer kind chosen by
 * the caller. getRoot returns the same view whatever kind is, so the kind value matters only to
 * code that reads the field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import viewbinding.Binding;

public final class CustomLinearRecyclerBinding implements Binding {

    // Layout variant; every variant shares the same root view.
    public final int kind;
    public final LinearLayout root;
    public final ImageView icon;
    public final CustomRecyclerView list;

    public CustomLinearRecyclerBinding(LinearLayout rootView, ImageView iconView, CustomRecyclerView listView, int kind) {
        this.kind = kind;
        this.root = rootView;
        this.icon = iconView;
        this.list = listView;
    }

    @Override
    public final View getRoot() {
        // Case 0 and the default both return root, so any kind, including a negative or unlisted
        // value, yields the same view.
        switch (kind) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
