/*
 * Holds a LinearLayout root and the TextInputEditText inside it, together with a kind supplied by
 * the caller. Both switch branches in getRoot return rootLayout, so every kind value, including
 * ones other than 0, gives the same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import viewbinding.Binding;

public final class SearchBarBinding implements Binding {

    public final TextInputEditText inputField;
    public final int kind;
    public final LinearLayout rootLayout;

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.rootLayout;

            default:
                return this.rootLayout;
        }
    }

    public SearchBarBinding(LinearLayout linearLayout,
                            TextInputEditText textInputEditText, int i) {
        this.kind = i;
        this.rootLayout = linearLayout;
        this.inputField = textInputEditText;
    }
}
