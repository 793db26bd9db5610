/*
 * Wraps two CustomRecyclerView lists together with a layoutKind supplied by the caller. getRoot
 * returns firstList in both switch branches, so the kind never changes the root, and secondList is
 * reachable only through its field.
 */
package app.ui.binding;

import android.view.View;

import viewbinding.Binding;

public final class ListPairBinding implements Binding {

    public final com.fongmi.android.tv.ui.custom.CustomRecyclerView firstList;
    public final int layoutKind;
    public final com.fongmi.android.tv.ui.custom.CustomRecyclerView secondList;

    @Override
    public final View getRoot() {
        switch (layoutKind) {
            case 0:
                return this.firstList;
            default:
                return this.firstList;
        }
    }

    public ListPairBinding(com.fongmi.android.tv.ui.custom.CustomRecyclerView customRecyclerView,
                           com.fongmi.android.tv.ui.custom.CustomRecyclerView customRecyclerView2, int i) {
        // The kind is stored as given, with no range check.
        this.layoutKind = i;
        this.firstList = customRecyclerView;
        this.secondList = customRecyclerView2;
    }
}
