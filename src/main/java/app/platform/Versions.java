package app.platform;

import android.os.Build;

public final class Versions {

    public static final Integer sdkInt = Build.VERSION.SDK_INT;
}
