/*
 * Holds the views of a list item that shows loading state: a FrameLayout root containing image,
 * text and row views plus two Material LinearProgressIndicator bars. The constructor only assigns
 * its arguments to public final fields. getRoot hands back the frame so a caller can attach it or
 * use it as the item's view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import viewbinding.Binding;

public final class LoadingItemBinding implements Binding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ImageView dividerImage;
    @NonNull
    public final LinearLayout infoRow;
    @NonNull
    public final ImageView coverImage;
    /**
     * One of two progress bars; secondaryBar is the other. Both share the type, so which is which
     * comes only from constructor position.
     */
    @NonNull
    public final LinearProgressIndicator loadingBar;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout contentRow;
    @NonNull
    public final LinearLayout detailRow;
    @NonNull
    public final ImageView arrowImage;
    /**
     * primaryText, secondaryText and tertiaryText are independent TextViews, and this class sets
     * none of their text.
     */
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearProgressIndicator secondaryBar;

    public LoadingItemBinding(@NonNull FrameLayout rootFrame,
                             @NonNull ImageView dividerImage,
                             @NonNull LinearLayout infoRow,
                             @NonNull ImageView coverImage,
                             @NonNull LinearProgressIndicator loadingBar,
                             @NonNull LinearLayout buttonRow,
                             @NonNull ImageView badgeImage,
                             @NonNull LinearLayout contentRow,
                             @NonNull LinearLayout detailRow,
                             @NonNull ImageView arrowImage,
                             @NonNull TextView primaryText,
                             @NonNull TextView secondaryText,
                             @NonNull TextView tertiaryText,
                             @NonNull LinearLayout footerRow,
                             @NonNull ImageView logoImage,
                             @NonNull LinearProgressIndicator secondaryBar) {
        this.rootFrame = rootFrame;
        this.dividerImage = dividerImage;
        this.infoRow = infoRow;
        this.coverImage = coverImage;
        this.loadingBar = loadingBar;
        this.buttonRow = buttonRow;
        this.badgeImage = badgeImage;
        this.contentRow = contentRow;
        this.detailRow = detailRow;
        this.arrowImage = arrowImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerRow = footerRow;
        this.logoImage = logoImage;
        this.secondaryBar = secondaryBar;
    }

    /**
     * Returns the FrameLayout root, widened to View for the Binding override.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }

}
