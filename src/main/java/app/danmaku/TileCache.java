package app.danmaku;

// The drawing cache of one item: its slot and the bytes it holds
public final class TileCache {

    public final Slot slot = new Slot();
    public int size;

    public TileCache(int size) {
        this.size = size;
    }

    // the slot, once it holds a bitmap
    public Slot constructSurface() {
        return slot.bitmap != null ? slot : null;
    }
}
