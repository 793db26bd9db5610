package listener;

import ui.widget.ListItemBinding;

public class ScrollListener {
    public final ListItemBinding owner;

    public ScrollListener(ListItemBinding owner) {
        this.owner = owner;
    }
}
