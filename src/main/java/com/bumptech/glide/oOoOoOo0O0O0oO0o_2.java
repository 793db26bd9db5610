package com.bumptech.glide;

import android.util.Log;

import data.BaseDao;

import slide.SlideItem;

// Walks the items of a queue: reset, then accept each until it returns 1 (0 goes on)
public abstract class oOoOoOo0O0O0oO0o_2 {

    public abstract void oOoOoOo0O0O0oO0o();

    public abstract int oOoOoOoOoOoOoO0o(SlideItem item);

    // The saved danmaku size.
    public static float oOoOoOoOoO0oOo0o() {
        return BaseDao.getFloat("danmu_size", 1.0f);
    }

    // Whether errors are logged.
    public static boolean OoOoOoO0O0o0O0Oo() {
        return Log.isLoggable("Throwable", Log.ERROR);
    }
}
