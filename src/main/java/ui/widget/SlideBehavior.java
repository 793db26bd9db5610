package ui.widget;

import listener.ScrollListener;

import slide.SlideItem;
import scroll.ScrollHost;
import scroll.SlideQueue;

public final class SlideBehavior extends FitChecker {

    public final SlideTarget slideTarget = new SlideTarget(this);

    public final SlideQueue slideQueue = new SlideQueue(2);

    public SlideBehavior() {
        super(1);
    }

    @Override
    public final boolean OoOoOo0O0o0oO0o0(SlideItem slideItem, ScrollHost scrollHost, float f, SlideItem slideItem2) {
        boolean b = true;
        scrollHost.getPosition();
        if (!(f < 0)) {
            if (slideItem2 == null || slideItem2.getBottom() == scrollHost.limit) {
                b = false;
            }
        }
        return b;
    }

    @Override
    public final void oOoOoOo0oOo0o0oO(SlideItem slideItem, ScrollHost scrollHost, ScrollListener scrollListener) {
        if (slideItem.isDone())
            return;
        float f;
        boolean hasDelta = slideItem.hasDelta();
        SlideItem slideItem2 = null;
        boolean pending = false;
        if (hasDelta) {
            f = slideItem.getDelta();
        } else {
            f = -1.0f;
        }
        SlideQueue slideQueue = this.slideQueue;
        boolean shouldReset = true;
        int i2 = 0;
        boolean shouldFreeze = !hasDelta && !slideQueue.isEmpty();
        scrollHost.getPosition();
        if (f < 0) {
            f = scrollHost.limit - slideItem.offset;
        }
        if (hasDelta) {
            shouldReset = shouldFreeze;
        } else {
            oOo0oOo0Oo0oO0Oo = false;
            // let the target walk the queued items
            SlideTarget slideTarget = this.slideTarget;
            slideTarget.dragOffset = f;
            slideTarget.owner = scrollHost;
            slideTarget.currentItem = slideItem;
            slideQueue.enqueue(slideTarget);
            int i = slideTarget.stepCount;
            SlideItem slideItem3 = slideTarget.firstItem;
            slideItem2 = slideTarget.lastItem;
            boolean wasReset = slideTarget.wasReset;
            f = slideTarget.dragOffset;
            pending = OoOoOo0O0o0oO0o0(slideItem, scrollHost, f, slideItem3);
            if (pending) {
                i2 = 1;
                f = scrollHost.limit - slideItem.offset;
            } else {
                scrollHost.getPosition();
                shouldReset = f >= 0 ? false : wasReset;
                if (slideItem2 != null) {
                    i -= 1;
                }
                i2 = i;
            }
        }
        boolean appliedOffset = scrollListener != null && scrollListener.onSlide(slideItem, i2, shouldReset);
        if (appliedOffset)
            return;
        if (pending) {
            oOoOoOoOoOoOoO0o();
        }
        slideItem.begin();
        slideItem.apply(scrollHost, f);
        if (!hasDelta) {
            slideQueue.remove(slideItem2);
            slideQueue.add(slideItem);
        }
    }

    @Override
    public final void oOoOoOoOoOoOoO0o() {
        oOo0oOo0Oo0oO0Oo = true;
        slideQueue.clear();
    }

}
