// Stands in for DanmakuFlameMaster's NativeBitmapFactory (native bitmaps): plain Bitmap.createBitmap.
package tv.cjump.jni;

import android.graphics.Bitmap;

public class NativeBitmapFactory {

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
