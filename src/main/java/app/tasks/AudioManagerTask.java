package app.tasks;

import android.content.Context;
import android.media.AudioManager;

import app.concurrent.BlockingCallback;
import app.util.AppUtils;

// Tasks run on the background executor, picked by kind
public final class AudioManagerTask implements Runnable {

    public final Context context;
    public final BlockingCallback callback;
    public final int kind;

    public AudioManagerTask(Context context, BlockingCallback callback, int kind) {
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                AppUtils.cachedAudioManager = (AudioManager) context.getSystemService("audio");
                callback.open();
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
