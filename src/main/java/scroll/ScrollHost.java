package scroll;

import app.danmaku.Target;

// The display that danmaku lines are laid out on, from its top edge down to its limit
public class ScrollHost extends Target {

    public final float limit;
    public final ScrollConfig config;

    public ScrollHost(int width, int height, float margin) {
        super(width, height, width, height);
        limit = height;
        config = new ScrollConfig(margin);
    }

    // the top of the first line
    public float getPosition() {
        return 0;
    }
}
