package media;

import android.os.Build;

public final class MediaEnv {

    public static final int sdkInt = Build.VERSION.SDK_INT;
}
