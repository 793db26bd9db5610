/*
 * Holds the views of a compact row (a LinearLayout root with one icon and two text lines) so
 * callers reach them without lookups. Two constructors take the same four views in different
 * orders. Java picks one by the static types at the call, and each sets variant. getRoot reads
 * variant but gives the same answer for both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import viewbinding.Binding;

public final class CompactItemBinding implements Binding {
    // Records which constructor built this binding; the root is the same either way
    public final int variant;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Chosen when the icon comes second: (layout, icon, title, subtitle) builds variant 1.
     */
    public CompactItemBinding(@NonNull LinearLayout rootLayout,
                             @NonNull ImageView iconView,
                             @NonNull TextView titleText,
                             @NonNull TextView subtitleText) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Chosen when the icon comes last. Only the argument order differs, so moving the icon from
     * second to fourth changes the recorded variant from 1 to 0.
     */
    public CompactItemBinding(@NonNull LinearLayout rootLayout,
                             @NonNull TextView titleText,
                             @NonNull TextView subtitleText,
                             @NonNull ImageView iconView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
    }

    /**
     * Both branches return rootLayout. A variant value other than 0 also lands in default and gets
     * the same layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

}
