package scroll;

import java.util.ArrayList;
import java.util.Comparator;

import com.bumptech.glide.oOoOoOo0O0O0oO0o_2;

import slide.SlideItem;

// The items on screen, ordered by their top (order 1) or bottom up (order 2), then by time
public final class SlideQueue {

    private final ArrayList<SlideItem> items = new ArrayList<>();
    private final Comparator<SlideItem> order;

    public SlideQueue(int order) {
        Comparator<SlideItem> byTop = Comparator.comparingDouble(SlideItem::getDelta);
        this.order = (order == 2 ? byTop.reversed() : byTop).thenComparingLong(SlideItem::getPosition);
    }

    public void add(SlideItem item) {
        items.add(item);
        items.sort(order);
    }

    public void remove(SlideItem item) {
        items.remove(item);
    }

    public void clear() {
        items.clear();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    // hands the items in order to the consumer until it stops
    public void enqueue(oOoOoOo0O0O0oO0o_2 consumer) {
        consumer.oOoOoOo0O0O0oO0o();
        for (SlideItem item : items) {
            if (consumer.oOoOoOoOoOoOoO0o(item) == 1) break;
        }
    }
}
