package ui.widget;

import slide.SlideItem;
import scroll.ScrollHost;

import com.bumptech.glide.manager.OoOoOo0o0OoO0oOo_2;

public class FitChecker extends OoOoOo0o0OoO0oOo_2 {
    public FitChecker(int i) {
        super(i);
    }

    @Override
    public boolean OoOoOo0O0o0oO0o0(SlideItem slideItem, ScrollHost scrollHost, float f, SlideItem slideItem2) {
        return f + slideItem.offset > scrollHost.limit;
    }
}
