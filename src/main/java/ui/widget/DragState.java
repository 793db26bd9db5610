package ui.widget;

import slide.SlideItem;
import scroll.ScrollHost;

import app.util.AppUtils;

import com.bumptech.glide.manager.OoOoOo0o0OoO0oOo_2;

public final class DragState extends com.bumptech.glide.oOoOoOo0O0O0oO0o_2 {

    public final OoOoOo0o0OoO0oOo_2 scroller;

    public int pendingCount;

    public SlideItem candidate;

    public SlideItem firstItem;

    public SlideItem fittedItem;

    public SlideItem topItem;

    public SlideItem anchor;

    public boolean hasOverflow;

    public ScrollHost target;

    public boolean wasDragged;

    public boolean isLocked;

    public DragState(OoOoOo0o0OoO0oOo_2 scroller) {
        this.scroller = scroller;
        pendingCount = 0;
        topItem = null;
        fittedItem = null;
        firstItem = null;
        candidate = null;
        anchor = null;
        isLocked = false;
        wasDragged = false;
        hasOverflow = false;
    }

    @Override
    public final void oOoOoOo0O0O0oO0o() {
        pendingCount = 0;
        topItem = null;
        fittedItem = null;

        firstItem = null;
        candidate = null;
        isLocked = false;
        wasDragged = false;
        hasOverflow = false;
    }

    @Override
    public final int oOoOoOoOoOoOoO0o(SlideItem slideItem) {
        boolean cancelled = scroller.oOo0oOo0Oo0oO0Oo;
        int i = 1;

        if (!cancelled) {
            pendingCount++;

            if (slideItem == anchor) {
                topItem = slideItem;
                fittedItem = null;

                wasDragged = true;
                isLocked = false;

                return i;
            }

            if (firstItem == null)
                firstItem = slideItem;

            if (anchor.offset + slideItem.getDelta() > target.limit) {
                hasOverflow = true;

                return i;
            }

            // keep the item with the lowest index
            if (candidate == null)
                candidate = slideItem;
            else if (candidate.getIndex() >= slideItem.getIndex())
                candidate = slideItem;

            isLocked = AppUtils.isSyncedWithin(target, slideItem, anchor, anchor.bounds.start,
                    anchor.range.end);

            if (!isLocked) {
                topItem = slideItem;

                return i;
            }

            fittedItem = slideItem;

            i = 0;
        }
        return i;
    }
}
