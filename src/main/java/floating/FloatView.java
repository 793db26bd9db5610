package floating;

import android.content.Context;
import android.widget.FrameLayout;

import widget.ViewWrapper;

// The floating player's view; dialogWrapper holds the dialog showing it.
public class FloatView extends FrameLayout {
    public final Runnable hideRunnable = () -> setVisibility(INVISIBLE);
    public ViewWrapper dialogWrapper;

    public FloatView(Context context) {
        super(context);
    }
}
