/*
 * Holds the view references for one of two controller layouts: one rooted at a RelativeLayout and
 * built from mixed widgets, and one rooted at a HorizontalScrollView and built entirely from
 * TextViews. Each constructor sets layoutKind to 0 or 1 along with the matching root, and getRoot
 * uses that tag to cast rootView back to its concrete class. All fields are public final and set
 * once in the constructor, so callers read them directly.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import viewbinding.Binding;

public final class ControllerBinding implements Binding {

    public final View backButton;
    /**
     * Declared as Object because layout 0 stores a ScrollTextBinding here and layout 1 a TextView,
     * so a caller must check layoutKind before casting it.
     */
    public final Object controllerPanel;
    public final View durationView;
    public final View favoriteButton;
    /**
     * Also Object: layout 0 stores a playback.PlaybackInfo here and layout 1 a TextView.
     */
    public final Object infoView;
    /**
     * Typed as ViewGroup so that either constructor's root fits; getRoot narrows it again.
     */
    public final ViewGroup rootView;
    public final View shareButton;
    public final TextView subtitleView;
    public final View timeView;
    public final View hintView;
    public final View nextButton;
    public final View playButton;
    public final View prevButton;
    public final TextView titleView;
    /**
     * 0 from the RelativeLayout constructor and 1 from the HorizontalScrollView one; no other
     * value is ever assigned.
     */
    public final int layoutKind;

    @Override
    public final View getRoot() {
        // Any kind other than 0 takes the HorizontalScrollView cast. Because layoutKind is final
        // and only the constructors set it, each cast matches the class of the root stored with
        // it.
        switch (layoutKind) {
            case 0:
                return (RelativeLayout) this.rootView;
            default:
                return (HorizontalScrollView) this.rootView;
        }
    }

    public ControllerBinding(RelativeLayout relativeLayout, ScrollTextBinding scrollTextBinding,
                             LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2,
                             ImageView imageView2, ImageView imageView3,
                             ImageView imageView4, ImageView imageView5, playback.PlaybackInfo
                                     playbackInfo, com.fongmi.android.tv.ui.custom.CustomSeekView customSeekView,
                             TextView textView7, TextView textView8, LinearLayout linearLayout3) {
        // The View-typed fields take whatever widget sits in each slot; for example, backButton
        // receives a LinearLayout and timeView an ImageView in this layout.
        this.layoutKind = 0;
        this.rootView = relativeLayout;
        this.controllerPanel = scrollTextBinding;
        this.backButton = linearLayout;
        this.playButton = imageView;
        this.nextButton = linearLayout2;
        this.shareButton = imageView2;
        this.favoriteButton = imageView3;
        this.timeView = imageView4;
        this.durationView = imageView5;
        this.infoView = playbackInfo;
        this.hintView = customSeekView;
        this.titleView = textView7;
        this.subtitleView = textView8;
        this.prevButton = linearLayout3;
    }

    /**
     * Every child in this layout is a TextView, so the TextView fields, the View fields and the
     * two Object fields all receive TextViews.
     */
    public ControllerBinding(HorizontalScrollView horizontalScrollView, TextView textView,
                             TextView textView2, TextView textView3, TextView textView4, TextView textView5,
                             TextView textView6, TextView textView7, TextView textView8,
                             TextView textView9, TextView textView10, TextView textView11,
                             TextView textView12, TextView textView13) {
        this.layoutKind = 1;
        this.rootView = horizontalScrollView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.controllerPanel = textView3;
        this.backButton = textView4;
        this.nextButton = textView5;
        this.prevButton = textView6;
        this.playButton = textView7;
        this.shareButton = textView8;
        this.favoriteButton = textView9;
        this.timeView = textView10;
        this.durationView = textView11;
        this.infoView = textView12;
        this.hintView = textView13;
    }
}
