/*
 * Pairs a LinearLayout root with a title TextView and a kind supplied by the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.Binding;

public final class TitleBarBinding implements Binding {

    public final int kind;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    @Override
    public final View getRoot() {
        // Cases 0 and 1 return rootLayout directly, and every other kind breaks out to the final
        // return, so the result is rootLayout whatever value kind holds.
        switch (this.kind) {
            case 0:
                return this.rootLayout;

            case 1:
                return this.rootLayout;

            default:
                break;
        }
        return this.rootLayout;
    }

    public TitleBarBinding(LinearLayout linearLayout, TextView textView, int i) {
        this.kind = i;
        this.rootLayout = linearLayout;
        this.titleText = textView;
    }
}
