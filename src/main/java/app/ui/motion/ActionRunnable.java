/*
 * Bundles a target object, an int value and an action code so that one of six different calls can
 * be posted and run later as a Runnable. The constructor stores all three. run casts the target to
 * the type that the action code expects and passes the value to it, so a target of the wrong type
 * throws ClassCastException only when the runnable runs.
 */
package app.ui.motion;

import text.ProgressTextHost;
import progress.ProgressHolder;

import android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2;
import android.view.View;
import android.widget.TextView;

import app.util.AudioFocusListenerHolder;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.jeffmony.m3u8library.VideoProcessManager;
import com.jeffmony.m3u8library.listener.IVideoTransformListener;

import java.util.Locale;

import selection.ItemSelectable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs one of several deferred calls on {@code target}; {@code action} picks which one.
 */
public final class ActionRunnable implements Runnable {

    public final int action;
    public final Object target;
    public final int value;

    /**
     * Argument order differs from field order: value comes second and action comes last.
     */
    public ActionRunnable(Object target, int value, int action) {
        this.action = action;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int val = this.value;
        Object obj = this.target;
        switch (action) {
            case 0: {
                SideSheetBehavior behavior = (SideSheetBehavior) obj;
                View view = (View) behavior.oOoOo0O0Oo0O0o0o.get();
                // When no view is returned there is nothing to act on, so the call is skipped
                // rather than passed a null.
                if (view != null) {
                    behavior.OoOoOo0oO0oOoO0O(view, val, false);
                }
                return;
            }
            case 1: {
                AudioFocusListenerHolder holder = (AudioFocusListenerHolder) obj;
                holder.listener.onAudioFocusChange(val);
                return;
            }
            case 2: {
                int sharedState = CustomRecyclerView.sharedState;
                CustomRecyclerView recyclerView = (CustomRecyclerView) obj;
                // Looks up the holder at position val, and no focus is requested when none is
                // found.
                RecyclerView.ViewHolder holder = recyclerView.getViewHolder(val, false);
                if (holder != null) {
                    holder.itemView.requestFocus();
                }
                return;
            }
            case 3: {
                ItemSelectable selectable = (ItemSelectable) obj;
                selectable.select(val);
                return;
            }
            case 4: {
                OoOo0oOoO0Oo0Oo0_2 session = (OoOo0oOoO0Oo0Oo0_2) obj;
                ProgressHolder holder = (ProgressHolder) session.oOoO0OoO0oOo0oOo;
                if (holder != null) {
                    TextView tv = ((ProgressTextHost) holder.textHost).getTextView(-1);
                    // With val 42 the text becomes 42%, because %% yields a literal percent sign;
                    // the default locale decides how the digits are written.
                    tv.setText(String.format(Locale.getDefault(), "%1$d%%", val));
                }
                return;
            }
            // Any action code other than 0 to 4 lands here, so its target must be an
            // IVideoTransformListener.
            default: {
                IVideoTransformListener listener = (IVideoTransformListener) obj;
                VideoProcessManager.oOoOoOoOoOoOoO0o(listener, val);
                return;
            }
        }
    }
}
