package app.items;

import app.danmaku.Target;

// A danmaku item: its text, measured size, kind (1 scrolls right to left, 6 left to right,
// 4 and 5 stand still), the time it starts, how long it shows and the clock it runs on
public class Label {

    public CharSequence text;
    public String[] lines;
    public final float width;
    public final float height;
    public float top;
    public final int kind;
    public final long time;
    public final TimeValue gap;
    public final TimeValue clock;

    public Label(int kind, long time, long duration, float width, float height, TimeValue clock) {
        this.kind = kind;
        this.time = time;
        this.gap = new TimeValue(duration);
        this.width = width;
        this.height = height;
        this.clock = clock;
    }

    public int getKind() {
        return kind;
    }

    public long getPosition() {
        return time;
    }

    // not on screen now: not yet started or already gone
    public boolean isDone() {
        long elapsed = clock.value - time;
        return elapsed <= 0 || elapsed >= gap.value;
    }

    public boolean isStalled() {
        return clock.value - time >= gap.value;
    }

    // the item's rectangle (left, top, right, bottom) on the target at a time
    public float[] getRange(Target target, long at) {
        long elapsed = at - time;
        float left = elapsed >= gap.value ? -width : target.width - elapsed * (target.width + width) / gap.value;
        if (kind == 6) left = target.width - width - left;
        return new float[]{left, top, left + width, top + height};
    }
}
