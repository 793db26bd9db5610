/*
 * Holds the views of a settings screen (a LinearLayout containing text labels, a RecyclerView and
 * a Material Slider) so callers can reach each through a public final field. The constructor
 * assigns views to fields, and getRoot returns the layout for attaching to a parent or window.
 * Nothing here sets text, listeners, an adapter or slider values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import viewbinding.Binding;

public final class SettingsBinding implements Binding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView captionText;
    /**
     * optionOneText through optionNineText are separate TextViews with no array behind them, so
     * code that loops over the options must name each field.
     */
    @NonNull
    public final TextView optionOneText;
    @NonNull
    public final TextView optionTwoText;
    @NonNull
    public final TextView optionThreeText;
    @NonNull
    public final TextView optionFourText;
    @NonNull
    public final TextView optionFiveText;
    @NonNull
    public final TextView optionSixText;
    @NonNull
    public final TextView optionSevenText;
    @NonNull
    public final TextView optionEightText;
    @NonNull
    public final TextView optionNineText;
    /**
     * Only the RecyclerView reference is kept. This class sets no adapter or layout manager, so
     * the list shows no rows until a caller provides them.
     */
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footnoteText;
    /**
     * Material Slider whose range, step and current value are not touched here; they stay as the
     * view already had them.
     */
    @NonNull
    public final Slider volumeSlider;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView labelText;

    public SettingsBinding(@NonNull LinearLayout rootLayout,
                             @NonNull TextView headerText,
                             @NonNull TextView captionText,
                             @NonNull TextView optionOneText,
                             @NonNull TextView optionTwoText,
                             @NonNull TextView optionThreeText,
                             @NonNull TextView optionFourText,
                             @NonNull TextView optionFiveText,
                             @NonNull TextView optionSixText,
                             @NonNull TextView optionSevenText,
                             @NonNull TextView optionEightText,
                             @NonNull TextView optionNineText,
                             @NonNull RecyclerView list,
                             @NonNull TextView hintText,
                             @NonNull TextView footnoteText,
                             @NonNull TextView optionTenText,
                             @NonNull TextView optionElevenText,
                             @NonNull TextView optionTwelveText,
                             @NonNull TextView optionThirteenText,
                             @NonNull TextView optionFourteenText,
                             @NonNull Slider volumeSlider,
                             @NonNull TextView actionText,
                             @NonNull TextView errorText,
                             @NonNull TextView summaryText,
                             @NonNull TextView labelText) {
        // Each field is final, so this constructor is the only place it can be set.
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.captionText = captionText;
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
        this.optionThreeText = optionThreeText;
        this.optionFourText = optionFourText;
        this.optionFiveText = optionFiveText;
        this.optionSixText = optionSixText;
        this.optionSevenText = optionSevenText;
        this.optionEightText = optionEightText;
        this.optionNineText = optionNineText;
        this.list = list;
        this.hintText = hintText;
        this.footnoteText = footnoteText;
        this.volumeSlider = volumeSlider;
        this.actionText = actionText;
        this.errorText = errorText;
        this.summaryText = summaryText;
        this.labelText = labelText;
    }

    /**
     * Returns the root LinearLayout, widened to View to match the Binding override.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
