package style;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import viewbinding.Binding;

// The views of fragment_style.
public final class StyleBinding implements Binding {
    public final LinearLayout rootView;
    public final Slider alphaSlider;
    public final Slider lineSlider;
    public final LinearLayout contentLayout;
    public final Slider sizeSlider;
    public final Slider speedSlider;
    public final TextView speedLabel;

    public StyleBinding(LinearLayout rootView, Slider alphaSlider, Slider lineSlider, LinearLayout contentLayout,
                        Slider sizeSlider, Slider speedSlider, TextView speedLabel) {
        this.rootView = rootView;
        this.alphaSlider = alphaSlider;
        this.lineSlider = lineSlider;
        this.contentLayout = contentLayout;
        this.sizeSlider = sizeSlider;
        this.speedSlider = speedSlider;
        this.speedLabel = speedLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
