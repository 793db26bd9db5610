/*
 * Pairs two recycler views with an integer kind. The first list doubles as the root view, so there
 * is no separate container field and getRoot returns firstList.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.Binding;

public final class DualRecyclerBinding implements Binding {

    // Layout variant; every variant uses the first list as root.
    public final int kind;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public DualRecyclerBinding(RecyclerView firstList, RecyclerView secondList, int kind) {
        this.kind = kind;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final View getRoot() {
        // Kind 0, kind 1 and every other value all land on firstList, so getRoot never returns
        // secondList.
        switch (kind) {
            case 0:
                return firstList;
            case 1:
                return firstList;
            default:
                return firstList;
        }
    }
}
