package com.bumptech.glide;

import android.view.ViewGroup;

import app.resume.ResumableTask;

import resume.Resumable;

// Edge helper of a side sheet on the right edge.
public class oOoO0o0oOo0oO0Oo {

    // Sets the margin a sibling keeps on the sheet's side.
    public void oOoOo0o0o0o0O0Oo(ViewGroup.MarginLayoutParams params, int margin) {
        params.rightMargin = margin;
    }

    // the continuation, to be resumed through a dispatcher
    public static ResumableTask oOoOoO0O0o0O0o0o(Resumable continuation) {
        return new ResumableTask(continuation);
    }
}
