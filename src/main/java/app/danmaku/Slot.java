package app.danmaku;

import android.graphics.Bitmap;
import android.graphics.Canvas;

// A bitmap an item is drawn into, its canvas, and the tiles it may be split into
public final class Slot {

    public int width;
    public int height;
    public int density;
    public Bitmap bitmap;
    public Canvas canvas;
    public Bitmap[][] tiles;

    // drops the tiles
    public void clear() {
        if (tiles != null) {
            for (Bitmap[] row : tiles) {
                for (Bitmap tile : row) tile.recycle();
            }
        }
        tiles = null;
    }

    public void release() {
        if (bitmap != null) bitmap.recycle();
        bitmap = null;
        width = 0;
        height = 0;
        clear();
    }
}
