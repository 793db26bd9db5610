/*
 * Holds the views of a player sheet that can be built from either of two layouts, one rooted in a
 * FrameLayout and one in a CoordinatorLayout. Each constructor records which layout it received in
 * variant and stores the views in shared fields. The same field can get an ImageView from one
 * constructor and a LinearLayout from the other, so many fields are typed as View or ViewGroup.
 * getRoot reads variant to cast rootView back to its class, so variant and the root's class must
 * stay in step.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import viewbinding.Binding;

public final class PlayerSheetBinding implements Binding {
    // 0 when built on a CoordinatorLayout, 1 when built on a FrameLayout
    public final int variant;
    /**
     * Typed ViewGroup so that both a FrameLayout and a CoordinatorLayout fit. getRoot relies on
     * variant to know which one it holds.
     */
    @NonNull
    public final ViewGroup rootView;
    /**
     * Declared View because the FrameLayout constructor passes an ImageView and the
     * CoordinatorLayout one a LinearLayout. Check variant or use instanceof before casting to
     * reach class-specific methods. The same split applies to thumbnail, progress, timeText,
     * ratingText, rootLayout and bufferProgress.
     */
    @NonNull
    public final View coverImage;
    @NonNull
    public final LinearLayout headerRow;
    @NonNull
    public final View thumbnail;
    /**
     * In variant 1 this is a LinearProgressIndicator, in variant 0 a LinearLayout. Casting it to
     * the indicator on a variant 0 binding throws ClassCastException.
     */
    @NonNull
    public final View progress;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final LinearLayout controlRow;
    @NonNull
    public final LinearLayout queueContainer;
    /**
     * The TextView and LinearLayout fields keep the same class in both variants, so they can be
     * used without casts.
     */
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final View timeText;
    @NonNull
    public final TextView albumText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView artistText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView lyricsText;
    @NonNull
    public final View ratingText;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final View rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView shareButton;
    @NonNull
    public final TextView repeatButton;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final View bufferProgress;

    /**
     * FrameLayout variant: sets variant to 1 and assigns each argument to the field of the same
     * name. Arguments are positional and several neighbours share a type, so swapping two
     * ImageViews compiles but binds the wrong view.
     */
    public PlayerSheetBinding(@NonNull FrameLayout rootView,
                             @NonNull ImageView coverImage,
                             @NonNull LinearLayout headerRow,
                             @NonNull ImageView thumbnail,
                             @NonNull LinearProgressIndicator progress,
                             @NonNull LinearLayout actionRow,
                             @NonNull LinearLayout controlRow,
                             @NonNull LinearLayout queueContainer,
                             @NonNull TextView closeButton,
                             @NonNull ImageView timeText,
                             @NonNull TextView albumText,
                             @NonNull TextView durationText,
                             @NonNull TextView artistText,
                             @NonNull TextView subtitleText,
                             @NonNull TextView lyricsText,
                             @NonNull LinearLayout rightPanel,
                             @NonNull LinearLayout leftPanel,
                             @NonNull ImageView ratingText,
                             @NonNull TextView titleText,
                             @NonNull TextView shareButton,
                             @NonNull TextView repeatButton,
                             @NonNull LinearLayout footerRow,
                             @NonNull ImageView rootLayout,
                             @NonNull LinearProgressIndicator bufferProgress) {
        this.variant = 1;
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.headerRow = headerRow;
        this.thumbnail = thumbnail;
        this.progress = progress;
        this.actionRow = actionRow;
        this.controlRow = controlRow;
        this.queueContainer = queueContainer;
        this.closeButton = closeButton;
        this.timeText = timeText;
        this.albumText = albumText;
        this.durationText = durationText;
        this.artistText = artistText;
        this.subtitleText = subtitleText;
        this.lyricsText = lyricsText;
        this.rightPanel = rightPanel;
        this.leftPanel = leftPanel;
        this.ratingText = ratingText;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.repeatButton = repeatButton;
        this.footerRow = footerRow;
        this.rootLayout = rootLayout;
        this.bufferProgress = bufferProgress;
    }

    /**
     * Casts rootView by variant: 0 gives the CoordinatorLayout and any other value the
     * FrameLayout. Each constructor sets variant together with the matching root class, so the
     * cast holds. For example, a binding built from a FrameLayout has variant 1 and takes default.
     */
    @Override
    @NonNull
    public View getRoot() {
        switch (variant) {
            case 0:
                return (CoordinatorLayout) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }

    /**
     * CoordinatorLayout variant: sets variant to 0. Its parameter order alternates LinearLayout
     * and TextView and differs from the FrameLayout constructor's from the first parameter on.
     * Passing a CoordinatorLayout root selects this overload, and the remaining arguments must
     * follow this list, not the other one.
     */
    public PlayerSheetBinding(@NonNull CoordinatorLayout rootView,
                             @NonNull LinearLayout headerRow,
                             @NonNull TextView closeButton,
                             @NonNull LinearLayout actionRow,
                             @NonNull TextView albumText,
                             @NonNull LinearLayout controlRow,
                             @NonNull TextView durationText,
                             @NonNull LinearLayout queueContainer,
                             @NonNull TextView artistText,
                             @NonNull LinearLayout rightPanel,
                             @NonNull TextView subtitleText,
                             @NonNull LinearLayout leftPanel,
                             @NonNull TextView lyricsText,
                             @NonNull LinearLayout footerRow,
                             @NonNull TextView titleText,
                             @NonNull LinearLayout coverImage,
                             @NonNull TextView shareButton,
                             @NonNull LinearLayout thumbnail,
                             @NonNull TextView repeatButton,
                             @NonNull LinearLayout progress,
                             @NonNull LinearLayout timeText,
                             @NonNull TextView rootLayout,
                             @NonNull LinearLayout ratingText,
                             @NonNull TextView bufferProgress) {
        this.variant = 0;
        this.rootView = rootView;
        this.headerRow = headerRow;
        this.closeButton = closeButton;
        this.actionRow = actionRow;
        this.albumText = albumText;
        this.controlRow = controlRow;
        this.durationText = durationText;
        this.queueContainer = queueContainer;
        this.artistText = artistText;
        this.rightPanel = rightPanel;
        this.subtitleText = subtitleText;
        this.leftPanel = leftPanel;
        this.lyricsText = lyricsText;
        this.footerRow = footerRow;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.shareButton = shareButton;
        this.thumbnail = thumbnail;
        this.repeatButton = repeatButton;
        this.progress = progress;
        this.timeText = timeText;
        this.rootLayout = rootLayout;
        this.ratingText = ratingText;
        this.bufferProgress = bufferProgress;
    }

}
