package app.window;

import android.view.Window;

public final class WindowApi30 {

    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
