package app.media;

import android.os.Build;

public final class MediaUtil {

    public static final int sdkInt = Build.VERSION.SDK_INT;
}
