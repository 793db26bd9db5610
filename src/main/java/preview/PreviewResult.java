package preview;

import android.graphics.Bitmap;

// A loaded preview picture.
public final class PreviewResult {
    public final Bitmap bitmap;

    public PreviewResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
