package slide;

import app.items.Label;
import app.items.TimeValue;

import scroll.ScrollHost;

// A danmaku item as the line layout places it
public class SlideItem extends Label {

    // the height its line takes
    public final float offset;
    // when it appears: start is the time it is laid out at
    public final Span bounds;
    // how long after it appears it may meet another item
    public final Span range;
    private boolean shown;

    public SlideItem(int kind, long time, long duration, float width, float height, TimeValue clock) {
        super(kind, time, duration, width, height, clock);
        offset = height;
        bounds = new Span(time, time + duration);
        range = new Span(0, duration);
    }

    public boolean hasDelta() {
        return shown;
    }

    public float getDelta() {
        return top;
    }

    public float getBottom() {
        return top + height;
    }

    // the item that came first goes first when a line is taken over
    public long getIndex() {
        return getPosition();
    }

    public void begin() {
        shown = true;
    }

    public void apply(ScrollHost host, float top) {
        this.top = top;
    }
}
