package platform;

import android.os.Build;

public final class Util {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
