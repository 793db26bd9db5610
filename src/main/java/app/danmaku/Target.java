package app.danmaku;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.items.Label;

// The display danmaku are drawn on: its size, the largest bitmap it takes, its density
public class Target {

    public final int width;
    public final int height;
    public final int maxWidth;
    public final int maxHeight;
    public int density;
    // bitmaps larger than the maximum are split into tiles
    public boolean tiled;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Target(int width, int height, int maxWidth, int maxHeight) {
        this.width = width;
        this.height = height;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    // draws the item's text, line by line, with its top left corner at (left, top)
    public void draw(Label label, Canvas canvas, float left, float top, boolean cached) {
        String[] lines = label.lines != null ? label.lines : new String[]{String.valueOf(label.text)};
        float lineHeight = label.height / lines.length;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], left, top + (i + 1) * lineHeight - paint.descent(), paint);
        }
    }
}
