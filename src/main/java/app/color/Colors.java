package app.color;

import android.graphics.Color;

public final class Colors {

    // scratch space for colour-space conversions, one per thread
    public static final ThreadLocal tempDoubles = new ThreadLocal();

    public static int withAlpha(int color, int alpha) {
        return (color & 0xffffff) | (alpha << 24);
    }

    // the foreground colour laid over the background one
    public static int mix(int foreground, int background) {
        int fa = Color.alpha(foreground);
        int ba = Color.alpha(background);
        int a = 255 - (255 - ba) * (255 - fa) / 255;
        return Color.argb(a, mix(Color.red(foreground), fa, Color.red(background), ba, a),
                mix(Color.green(foreground), fa, Color.green(background), ba, a),
                mix(Color.blue(foreground), fa, Color.blue(background), ba, a));
    }

    private static int mix(int fc, int fa, int bc, int ba, int a) {
        return a == 0 ? 0 : (255 * fc * fa + bc * ba * (255 - fa)) / (a * 255);
    }
}
