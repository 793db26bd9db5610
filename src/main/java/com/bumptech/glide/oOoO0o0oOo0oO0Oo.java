package com.bumptech.glide;

import android.view.ViewGroup;

// Edge helper of a side sheet on the right edge.
public class oOoO0o0oOo0oO0Oo {

    // Sets the margin a sibling keeps on the sheet's side.
    public void oOoOo0o0o0o0O0Oo(ViewGroup.MarginLayoutParams params, int margin) {
        params.rightMargin = margin;
    }
}
