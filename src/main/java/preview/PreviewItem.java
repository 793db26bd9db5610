package preview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

// A preview picture file for a position; null when it can't be decoded.
public final class PreviewItem {
    private final int position;
    private final String path;

    public PreviewItem(int position, String path) {
        this.position = position;
        this.path = path;
    }

    public int getPosition() {
        return position;
    }

    public PreviewResult load() {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : new PreviewResult(bitmap);
    }
}
