// Stands in for Material's SideSheetBehavior: a sheet on the right edge, its state and the place of its view.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {

    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    // the sheet view
    public WeakReference<V> oOoOo0O0Oo0O0o0o;
    // the sheet's edge helper
    public final com.bumptech.glide.oOoO0o0oOo0oO0Oo oOoOoOoOoOoOoO0o = new com.bumptech.glide.oOoO0o0oOo0oO0Oo();
    private int state = STATE_HIDDEN;

    public int getState() {
        return state;
    }

    // setState: settles the sheet view if there is one
    public void oOoO0Oo0OoOoOoOo(int state) {
        V view = oOoOo0O0Oo0O0o0o == null ? null : oOoOo0O0Oo0O0o0o.get();
        if (view == null) this.state = state;
        else OoOoOo0oO0oOoO0O(view, state, false);
    }

    // startSettling: moves the view to the state's offset (expanded: flush with the right edge, hidden: past it)
    public void OoOoOo0oO0oOoO0O(View view, int state, boolean isReleasingView) {
        int outer = ((View) view.getParent()).getWidth();
        int left = state == STATE_EXPANDED ? outer - view.getWidth() : outer;
        view.offsetLeftAndRight(left - view.getLeft());
        this.state = state;
    }
}
