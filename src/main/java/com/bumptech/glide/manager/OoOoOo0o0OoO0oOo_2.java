package com.bumptech.glide.manager;

import listener.ScrollListener;

import scroll.ScrollHost;
import scroll.SlideQueue;

import slide.SlideItem;

import ui.widget.DragState;

// Lays danmaku out on lines from the top: an item goes on the first line where it meets no other
public class OoOoOo0o0OoO0oOo_2 {

    // set when the layout is cancelled
    public boolean oOo0oOo0Oo0oO0Oo;
    public final SlideQueue queue;
    public final DragState dragState = new DragState(this);

    public OoOoOo0o0OoO0oOo_2(int order) {
        queue = new SlideQueue(order);
    }

    // does an item laid out at top fall off the host
    public boolean OoOoOo0O0o0oO0o0(SlideItem item, ScrollHost host, float top, SlideItem first) {
        return top < host.getPosition() || (first != null && first.getDelta() > host.getPosition())
                || top + item.offset > host.limit;
    }

    public void oOoOoOo0oOo0o0oO(SlideItem item, ScrollHost host, ScrollListener listener) {
        if (item.isDone())
            return;
        boolean shown = item.hasDelta();
        float top = shown ? item.getDelta() : -1;
        int lines = 0;
        boolean willHit = shown && !OoOoOo0O0o0oO0o0(item, host, top, null);
        boolean out = false;
        SlideItem remove = null;
        if (top < host.getPosition())
            top = host.getPosition();
        if (!shown) {
            oOo0oOo0Oo0oO0Oo = false;
            DragState s = dragState;
            s.target = host;
            s.anchor = item;
            queue.enqueue(s);
            lines = s.pendingCount;
            willHit = s.isLocked;
            shown = s.wasDragged;
            boolean checkEdge = true;
            if (s.topItem != null) {
                // a line where it meets nothing, or its own
                top = s.fittedItem != null ? s.fittedItem.getBottom() : s.topItem.getDelta();
                if (s.topItem != item) {
                    remove = s.topItem;
                    shown = false;
                }
            } else if (s.hasOverflow && s.candidate != null) {
                // no room below: take over the line of the earliest item
                top = s.candidate.getDelta();
                checkEdge = false;
                shown = false;
            } else if (s.fittedItem != null) {
                top = s.fittedItem.getBottom();
                willHit = false;
            } else if (s.firstItem != null) {
                top = s.firstItem.getDelta();
                shown = false;
            } else {
                top = host.getPosition();
            }
            if (checkEdge)
                out = OoOoOo0O0o0oO0o0(item, host, top, s.firstItem);
            if (out) {
                top = host.getPosition();
                willHit = true;
                lines = 1;
            } else if (remove != null) {
                lines--;
            }
            if (top == host.getPosition())
                shown = false;
        }
        if (listener != null && listener.onSlide(item, lines, willHit))
            return;
        if (out)
            oOoOoOoOoOoOoO0o();
        item.begin();
        item.apply(host, top);
        if (!shown) {
            queue.remove(remove);
            queue.add(item);
        }
    }

    // cancels the layout and forgets the items on screen
    public void oOoOoOoOoOoOoO0o() {
        oOo0oOo0Oo0oO0Oo = true;
        queue.clear();
    }
}
