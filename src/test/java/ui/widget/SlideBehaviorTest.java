package ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.items.TimeValue;
import com.bumptech.glide.manager.OoOoOo0o0OoO0oOo_2;
import listener.ScrollListener;
import scroll.ScrollHost;
import slide.SlideItem;

@RunWith(RobolectricTestRunner.class)
public class SlideBehaviorTest {

    // 5 lines of 20 on a 1000 x 100 display; items scroll right to left for 4 s
    private final ScrollHost host = new ScrollHost(1000, 100, 0);
    private final TimeValue clock = new TimeValue(1000);

    private SlideItem place(OoOoOo0o0OoO0oOo_2 layout, long time, ScrollListener listener) {
        SlideItem item = new SlideItem(1, time, 4000, 200, 20, clock);
        layout.oOoOoOo0oOo0o0oO(item, host, listener);
        return item;
    }

    @Test
    public void bottomAlignedItemsThatWouldMeetStackUpAndRestartAtTheBottom() {
        SlideBehavior behavior = new SlideBehavior();
        for (int line = 4; line >= 0; line--) assertEquals(line * 20, place(behavior, 950, null).getDelta(), 0);
        // no line left: the layout is cancelled, its queue cleared, the item goes on the bottom line
        assertEquals(80, place(behavior, 950, null).getDelta(), 0);
        assertEquals(60, place(behavior, 950, null).getDelta(), 0);
    }

    @Test
    public void topAlignedItemsTakeTheFirstLineWhereTheyMeetNothing() {
        FitChecker checker = new FitChecker(1);
        SlideItem first = place(checker, 900, null);
        assertEquals(20, place(checker, 950, null).getDelta(), 0);
        clock.value = 4000;
        // both have nearly gone by: the new item takes the first line, the next one meets it and takes the second
        assertEquals(0, place(checker, 3990, null).getDelta(), 0);
        assertEquals(20, place(checker, 3995, null).getDelta(), 0);
        assertEquals(0, first.getDelta(), 0);
    }

    @Test
    public void anItemPastTheEdgeRestartsAtTheTopOrIsSkippedByTheListener() {
        FitChecker checker = new FitChecker(1);
        for (int line = 0; line < 5; line++) assertEquals(line * 20, place(checker, 950, null).getDelta(), 0);
        SlideItem skipped = place(checker, 950, new ScrollListener(null));
        assertFalse(skipped.hasDelta());
        assertFalse(checker.queue.isEmpty());
        assertEquals(0, place(checker, 950, null).getDelta(), 0);
        assertEquals(20, place(checker, 950, null).getDelta(), 0);
        // an item not on screen now is not laid out
        assertFalse(place(checker, 1000, null).hasDelta());
    }
}
