/*
 * Drives a settings panel of four sliders for bullet-comment speed, size, line count and opacity.
 * inflateBinding must run first, because it creates and stores the binding that onBindListeners
 * and refreshViews both use. refreshViews reads each stored setting through BaseDao, clamps it
 * into its slider's range and pushes it onto the slider. onBindListeners gives every slider a
 * SliderChangeListener that carries this fragment and the slider's own index.
 */
package app.slider;

import style.StyleBinding;
import holder.DanmuStyleHolder;
import data.BaseDao;
import core.AppResources;
import viewbinding.Binding;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

public final class DanmuStyleFragment extends StoragePermissionListener {
    public DanmuStyleHolder dataHolder;
    /**
     * Speed setting clamped to 0..3 in refreshViews, also used to pick the entry in speedLabels.
     */
    public int speedIndex;
    public String[] speedLabels;
    /**
     * Set only by inflateBinding; both other overrides dereference it.
     */
    public StyleBinding binding;

    @Override
    public final void onBindListeners() {
        // Indices 0 to 3 go to speed, size, line and alpha in that order, so each listener can
        // tell which slider fired.
        binding.speedSlider.addOnChangeListener(new SliderChangeListener(this, 0));
        binding.sizeSlider.addOnChangeListener(new SliderChangeListener(this, 1));
        binding.lineSlider.addOnChangeListener(new SliderChangeListener(this, 2));
        binding.alphaSlider.addOnChangeListener(new SliderChangeListener(this, 3));
    }

    @Override
    public final void refreshViews() {
        binding.getRoot().setVisibility(View.VISIBLE);
        // Defaults to 2 when unset and is clamped to 0..3, so a stored 7 shows as 3; the clamped
        // value is kept in speedIndex before it reaches the slider.
        binding.speedSlider.setValue(speedIndex = Math.min(Math.max(BaseDao.getInt("danmu_speed", 2), 0), 3));
        binding.sizeSlider.setValue(com.bumptech.glide.oOoOoOo0O0O0oO0o_2.oOoOoOoOoO0oOo0o());
        // Line count defaults to 4 and is kept within 1..15, so a stored 0 becomes 1.
        binding.lineSlider.setValue(Math.min(Math.max(BaseDao.getInt("danmu_line", 4), 1), 15));
        // Opacity defaults to 90 and is kept within 10..100, so a stored 5 shows as 10.
        binding.alphaSlider.setValue(Math.min(Math.max(BaseDao.getInt("danmu_alpha", 90), 10), 100));
        // The label array is reloaded on each refresh and cached; indexing it by speedIndex needs
        // at least four entries.
        binding.speedLabel.setText((speedLabels = AppResources.getStringArray(R.array.danmu_speeds))[speedIndex]);
    }

    @Override
    public final Binding inflateBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout params, and the caller attaches
        // the root.
        View root = layoutInflater.inflate(R.layout.fragment_style, parent, false);
        // Every child view is required; the id of the first missing one is reported.
        int id = R.id.alpha_slider;
        Slider alphaSlider = (Slider) ViewFinder.findChildViewById(root, R.id.alpha_slider);
        if (alphaSlider != null) {
            // alpha_view is only checked for presence and is not stored in the binding.
            id = R.id.alpha_view;
            if (ViewFinder.findChildViewById(root, R.id.alpha_view) != null) {
                id = R.id.line_slider;
                Slider lineSlider = (Slider) ViewFinder.findChildViewById(root, R.id.line_slider);
                if (lineSlider != null) {
                    id = R.id.line_view;
                    if (ViewFinder.findChildViewById(root, R.id.line_view) != null) {
                        id = R.id.content_layout;
                        LinearLayout singleLine = (LinearLayout) ViewFinder.findChildViewById(root, R.id.content_layout);
                        if (singleLine != null) {
                            id = R.id.size_slider;
                            Slider sizeSlider = (Slider) ViewFinder.findChildViewById(root, R.id.size_slider);
                            if (sizeSlider != null) {
                                id = R.id.size_view;
                                if (ViewFinder.findChildViewById(root, R.id.size_view) != null) {
                                    id = R.id.speed_slider;
                                    Slider speedSlider = (Slider) ViewFinder.findChildViewById(root, R.id.speed_slider);
                                    if (speedSlider != null) {
                                        id = R.id.speed_view;
                                        TextView speedView = (TextView) ViewFinder.findChildViewById(root, R.id.speed_view);
                                        if (speedView != null) {
                                            // The binding is stored in the field as well as
                                            // returned, so later callbacks can reach the views.
                                            return binding = new StyleBinding(
                                                    (LinearLayout) root,
                                                    alphaSlider,
                                                    lineSlider,
                                                    singleLine,
                                                    sizeSlider,
                                                    speedSlider,
                                                    speedView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last view that was looked up, which is the one that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
