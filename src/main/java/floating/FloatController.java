package floating;

import android.content.Context;

// The floating player.
public class FloatController {
    public final FloatView view;

    public FloatController(Context context) {
        this.view = new FloatView(context);
    }
}
