package app.ui.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.time.Duration;

import player.decoder.SideSheetCallback;

@RunWith(RobolectricTestRunner.class)
public class SideSheetMotionTest {

    @Test
    public void settlingMovesTheSheetToTheState() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View sheet = new View(parent.getContext());
        parent.addView(sheet, new FrameLayout.LayoutParams(100, 300));
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 300);
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
        behavior.oOoOo0O0Oo0O0o0o = new WeakReference<>(sheet);

        new ActionRunnable(behavior, SideSheetBehavior.STATE_EXPANDED, 0).run();
        assertEquals(SideSheetBehavior.STATE_EXPANDED, behavior.getState());
        assertEquals(300, sheet.getLeft());

        assertTrue(new SideSheetCallback(behavior, SideSheetBehavior.STATE_HIDDEN, 0).canSlide(sheet));
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.getState());
        assertEquals(400, sheet.getLeft());
    }

    @Test
    public void marginShrinksToZeroAsTheAnimationRuns() {
        View sibling = new View(RuntimeEnvironment.getApplication());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        params.rightMargin = 40;
        sibling.setLayoutParams(params);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
        animator.addUpdateListener(new SideSheetMarginAnimator(new SideSheetBehavior<>(), params, 40, sibling));

        animator.setCurrentFraction(0f);
        assertEquals(40, params.rightMargin);
        animator.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, params.rightMargin);
    }
}
