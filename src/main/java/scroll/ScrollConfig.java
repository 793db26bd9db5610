package scroll;

public final class ScrollConfig {

    // space between two lines
    public final float margin;

    public ScrollConfig(float margin) {
        this.margin = margin;
    }
}
