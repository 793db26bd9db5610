package listener;

import slide.SlideItem;
import ui.widget.ListItemBinding;

public class ScrollListener {
    public final ListItemBinding owner;

    public ScrollListener(ListItemBinding owner) {
        this.owner = owner;
    }

    // skips laying out an item that would meet another on its line
    public boolean onSlide(SlideItem item, int lines, boolean willHit) {
        return willHit;
    }
}
