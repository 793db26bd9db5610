/*
 * Gathers references to the views under a relative-layout root: frames, images, linear layouts,
 * text views, a recycler list, a seek view, a PlaybackInfo and a nested ControllerBinding. Each
 * reference is set once in the constructor and then read through public final fields. getRoot
 * exposes only the relative layout; every other view is reached through its own field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.custom.CustomSeekView;

import playback.PlaybackInfo;
import viewbinding.Binding;

public final class PlayerBinding implements Binding {

    public final RelativeLayout root;
    public final FrameLayout frame1;
    public final FrameLayout frame2;
    public final ImageView image1;
    public final ImageView image2;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final PlaybackInfo playbackInfo;
    /**
     * Typed as ControllerBinding rather than one of the widget types, and supplied as the second
     * constructor argument.
     */
    public final ControllerBinding controls;
    public final CustomSeekView seekView;
    public final ImageView image3;
    public final ImageView image4;
    public final LinearLayout layout3;
    public final ImageView image5;
    public final TextView text1;
    public final RecyclerView list;
    public final ImageView image6;
    public final ImageView image7;
    public final ImageView image8;
    public final ImageView image9;
    public final ImageView image10;
    public final ImageView image11;
    public final TextView text2;
    public final TextView text3;
    public final LinearLayout layout4;

    /**
     * The parameter order does not follow the field declaration order: controls comes second,
     * image1 third and frame1 fourteenth, so callers must match this list, not the field list.
     * Eleven ImageView parameters are spread through it, for instance image2View at position six
     * between layout2View and layout3View. A shifted argument among the images therefore still
     * compiles and binds the wrong view.
     */
    public PlayerBinding(RelativeLayout rootView,
                         ControllerBinding controlsView,
                         ImageView image1View,
                         LinearLayout layout1View,
                         LinearLayout layout2View,
                         ImageView image2View,
                         LinearLayout layout3View,
                         ImageView image3View,
                         ImageView image4View,
                         ImageView image5View,
                         ImageView image6View,
                         ImageView image7View,
                         ImageView image8View,
                         FrameLayout frame1View,
                         RecyclerView listView,
                         ImageView image9View,
                         ImageView image10View,
                         FrameLayout frame2View,
                         PlaybackInfo playbackInfoView,
                         CustomSeekView seekViewView,
                         ImageView image11View,
                         TextView text1View,
                         TextView text2View,
                         TextView text3View,
                         LinearLayout layout4View) {
        // Assignments follow the parameter order. Each of the 25 final fields gets exactly one
        // value here, which Java requires for final fields to compile.
        this.root = rootView;
        this.controls = controlsView;
        this.image1 = image1View;
        this.layout1 = layout1View;
        this.layout2 = layout2View;
        this.image2 = image2View;
        this.layout3 = layout3View;
        this.image3 = image3View;
        this.image4 = image4View;
        this.image5 = image5View;
        this.image6 = image6View;
        this.image7 = image7View;
        this.image8 = image8View;
        this.frame1 = frame1View;
        this.list = listView;
        this.image9 = image9View;
        this.image10 = image10View;
        this.frame2 = frame2View;
        this.playbackInfo = playbackInfoView;
        this.seekView = seekViewView;
        this.image11 = image11View;
        this.text1 = text1View;
        this.text2 = text2View;
        this.text3 = text3View;
        this.layout4 = layout4View;
    }

    /**
     * Returns the RelativeLayout root; no other field is ever handed out through this method.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
