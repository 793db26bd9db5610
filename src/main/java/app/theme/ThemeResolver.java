package app.theme;

import android.content.Context;

public final class ThemeResolver {

    public static int resolveColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
