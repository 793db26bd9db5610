/*
 * Animates a side sheet's content margin. On each frame of a ValueAnimator it interpolates from
 * the start margin towards zero by the animated fraction. It then writes the result into the given
 * layout params through a helper held by the sideSheet, and requests a new layout of the content
 * view so the change shows.
 */
package app.ui.motion;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import anim.Interpolation;

public final class SideSheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior sideSheet;
    public final ViewGroup.MarginLayoutParams marginParams;
    public final int startMargin;
    public final View contentView;

    public SideSheetMarginAnimator(SideSheetBehavior sideSheet,
                                    ViewGroup.MarginLayoutParams marginParams,
                                    int startMargin,
                                    View contentView) {
        this.sideSheet = sideSheet;
        this.marginParams = marginParams;
        this.startMargin = startMargin;
        this.contentView = contentView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        com.bumptech.glide.oOoO0o0oOo0oO0Oo helper =
                this.sideSheet.oOoOoOoOoOoOoO0o;
        // The animated fraction already has the animator's interpolator applied, so any easing
        // comes from the animator itself.
        float fraction = animator.getAnimatedFraction();
        // Shrinks the margin from its start value towards 0 as the animation runs.
        int newMargin = Interpolation.lerp(startMargin, fraction, 0);
        helper.oOoOo0o0o0o0O0Oo(marginParams, newMargin);
        // Changing the params alone does not move the view; requestLayout makes the new margin
        // take effect on the next layout pass.
        contentView.requestLayout();
    }
}
