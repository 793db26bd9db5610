package com.bumptech.glide;

import slide.SlideItem;

// Walks the items of a queue: reset, then accept each until it returns 1 (0 goes on)
public abstract class oOoOoOo0O0O0oO0o_2 {

    public abstract void oOoOoOo0O0O0oO0o();

    public abstract int oOoOoOoOoOoOoO0o(SlideItem item);
}
