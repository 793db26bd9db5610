package com.bumptech.glide;

import app.resume.ResumableTask;

import resume.Resumable;

public class oOoO0o0oOo0oO0Oo {

    // the continuation, to be resumed through a dispatcher
    public static ResumableTask oOoOoO0O0o0O0o0o(Resumable continuation) {
        return new ResumableTask(continuation);
    }
}
