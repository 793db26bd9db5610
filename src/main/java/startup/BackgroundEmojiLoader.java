package startup;

import android.content.Context;

// Loads the emoji font off the main thread at start.
public final class BackgroundEmojiLoader {
    public final Context context;

    public BackgroundEmojiLoader(Context context) {
        this.context = context;
    }
}
