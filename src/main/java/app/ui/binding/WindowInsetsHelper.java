package app.ui.binding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// The side menu view of the player panel.
public class WindowInsetsHelper extends FrameLayout {

    public WindowInsetsHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
