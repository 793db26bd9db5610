package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.slider.Slider;

import viewbinding.Binding;

public final class SliderLayoutBinding implements Binding {

    public final LinearLayout rootLayout;
    public final Slider slider;
    public final int kind;

    public SliderLayoutBinding(LinearLayout rootLayout, Slider slider, int kind) {
        this.rootLayout = rootLayout;
        this.slider = slider;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
