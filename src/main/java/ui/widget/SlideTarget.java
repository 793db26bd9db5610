package ui.widget;

import scroll.ScrollHost;
import slide.SlideItem;

import app.util.AppUtils;

public final class SlideTarget extends com.bumptech.glide.oOoOoOo0O0O0oO0o_2 {
    public ScrollHost owner;
    public float dragOffset;
    public final SlideBehavior parentBehavior;
    public int stepCount;
    public SlideItem lastItem;
    public SlideItem firstItem;
    public SlideItem currentItem;
    public boolean wasReset;

    public SlideTarget(SlideBehavior slideBehavior) {
        parentBehavior = slideBehavior;
        stepCount = 0;
        lastItem = null;
        firstItem = null;
        currentItem = null;
        wasReset = false;
    }

    @Override
    public final void oOoOoOo0O0O0oO0o() {
        stepCount = 0;
        firstItem = null;
        lastItem = null;
        wasReset = false;
    }

    @Override
    public final int oOoOoOoOoOoOoO0o(SlideItem slideItem) {
        boolean cancelled = parentBehavior.oOo0oOo0Oo0oO0Oo;
        int i = 1;
        if (!cancelled) {
            stepCount++;
            if (slideItem == currentItem) {
                lastItem = null;
                wasReset = false;
                return 1;
            }
            if (firstItem == null) {
                firstItem = slideItem;
                if (slideItem.getBottom() != owner.limit) {
                    return 1;
                }
            }
            float f = dragOffset;
            owner.getPosition();
            if (f < 0) {
                lastItem = null;
                return 1;
            }
            boolean checkBounds = AppUtils.isSyncedWithin(owner, slideItem, currentItem, currentItem.bounds.start, currentItem.range.end);
            wasReset = checkBounds;
            if (!checkBounds) {
                lastItem = slideItem;
                return 1;
            }
            dragOffset = slideItem.getDelta() - owner.config.margin - currentItem.offset;
            return 0;
        }
        return i;
    }
}
