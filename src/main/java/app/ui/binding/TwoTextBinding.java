/*
 * Pairs two text views with an integer kind and treats the first text view as the root. The second
 * text view is reachable only through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import viewbinding.Binding;

public final class TwoTextBinding implements Binding {

    // Layout variant; every variant uses the first text view as root.
    public final int kind;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * The parameter names mirror the fields. kind is assigned first, but the three assignments do
     * not depend on each other, so their order has no effect.
     */
    public TwoTextBinding(TextView firstText, TextView secondText, int kind) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        // Cases 0 through 14 and the default all return firstText, so, for example, kind 7 and
        // kind 99 give the same view, and secondText is never returned.
        switch (kind) {
            case 0:
                return firstText;
            case 1:
                return firstText;
            case 2:
                return firstText;
            case 3:
                return firstText;
            case 4:
                return firstText;
            case 5:
                return firstText;
            case 6:
                return firstText;
            case 7:
                return firstText;
            case 8:
                return firstText;
            case 9:
                return firstText;
            case 10:
                return firstText;
            case 11:
                return firstText;
            case 12:
                return firstText;
            case 13:
                return firstText;
            case 14:
                return firstText;
            default:
                return firstText;
        }
    }
}
