/*
 * Groups the views of a screen rooted in a CoordinatorLayout, with nested LinearLayout rows of
 * text and image views, into one holder. Whoever inflates or finds the views passes each to the
 * constructor, which only assigns fields. Callers then read the public fields and attach the tree
 * through getRoot. No view is created, measured or changed here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewbinding.Binding;

public final class CoordinatorBinding implements Binding {
    /**
     * Public and final, so the reference is fixed once constructed, though the view it points to
     * stays mutable. getRoot also returns it.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    /**
     * Declared a TextView despite its name, so ImageView methods such as setImageResource are not
     * available on it. The same holds for iconD and ninthRow.
     */
    @NonNull
    public final TextView iconA;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final LinearLayout fifthRow;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final LinearLayout sixthRow;
    @NonNull
    public final ImageView iconB;
    @NonNull
    public final ImageView iconC;
    @NonNull
    public final TextView iconD;
    @NonNull
    public final LinearLayout seventhRow;
    @NonNull
    public final LinearLayout eighthRow;
    @NonNull
    public final TextView ninthRow;
    @NonNull
    public final ImageView iconE;
    @NonNull
    public final ImageView iconF;
    @NonNull
    public final LinearLayout tenthRow;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final LinearLayout eleventhRow;
    @NonNull
    public final ImageView iconG;
    @NonNull
    public final ImageView iconH;
    @NonNull
    public final TextView eleventhText;
    /**
     * This class records no parent-child link between footerRow and footerStartIcon, footerEndIcon
     * or footerText. It only keeps the four references side by side.
     */
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final ImageView footerStartIcon;
    @NonNull
    public final ImageView footerEndIcon;
    @NonNull
    public final TextView footerText;

    public CoordinatorBinding(@NonNull CoordinatorLayout rootView,
                             @NonNull LinearLayout firstRow,
                             @NonNull TextView titleText,
                             @NonNull LinearLayout secondRow,
                             @NonNull LinearLayout thirdRow,
                             @NonNull TextView iconA,
                             @NonNull LinearLayout fourthRow,
                             @NonNull LinearLayout fifthRow,
                             @NonNull TextView captionText,
                             @NonNull LinearLayout sixthRow,
                             @NonNull ImageView iconB,
                             @NonNull ImageView iconC,
                             @NonNull TextView iconD,
                             @NonNull LinearLayout seventhRow,
                             @NonNull LinearLayout eighthRow,
                             @NonNull TextView ninthRow,
                             @NonNull ImageView iconE,
                             @NonNull ImageView iconF,
                             @NonNull LinearLayout tenthRow,
                             @NonNull TextView tenthText,
                             @NonNull LinearLayout eleventhRow,
                             @NonNull ImageView iconG,
                             @NonNull ImageView iconH,
                             @NonNull TextView eleventhText,
                             @NonNull LinearLayout footerRow,
                             @NonNull ImageView footerStartIcon,
                             @NonNull ImageView footerEndIcon,
                             @NonNull TextView footerText) {
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.titleText = titleText;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.iconA = iconA;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.captionText = captionText;
        this.sixthRow = sixthRow;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.iconE = iconE;
        this.iconF = iconF;
        this.tenthRow = tenthRow;
        this.tenthText = tenthText;
        this.eleventhRow = eleventhRow;
        this.iconG = iconG;
        this.iconH = iconH;
        this.eleventhText = eleventhText;
        this.footerRow = footerRow;
        this.footerStartIcon = footerStartIcon;
        this.footerEndIcon = footerEndIcon;
        this.footerText = footerText;
    }

    /**
     * Returns the CoordinatorLayout passed as rootView, widened to View to fit the Binding
     * override.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
