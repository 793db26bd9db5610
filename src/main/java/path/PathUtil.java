package path;

import com.fongmi.android.tv.App;

import java.io.File;

// The app's folders.
public final class PathUtil {

    public static File cache() {
        return App.instance.getCacheDir();
    }
}
