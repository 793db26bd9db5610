package playback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// The playback info view of the player and its controller.
public class PlaybackInfo extends FrameLayout {

    public PlaybackInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
