/*
 * Holds a linear root with two images and a recycler list, tagged by an integer kind that getRoot
 * does not use to vary its result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.Binding;

public final class LinearRecyclerBinding implements Binding {

    // Layout variant; every variant shares the same root view.
    public final int kind;
    public final LinearLayout root;
    public final ImageView icon;
    public final ImageView banner;
    public final RecyclerView list;

    /**
     * Arguments run root, icon, list, banner, kind, which differs from the field order. Because
     * icon and banner are both ImageView, passing them swapped still compiles and silently crosses
     * the two fields.
     */
    public LinearRecyclerBinding(LinearLayout rootView, ImageView iconView, RecyclerView listView, ImageView bannerView, int kind) {
        this.kind = kind;
        this.root = rootView;
        this.icon = iconView;
        this.list = listView;
        this.banner = bannerView;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
