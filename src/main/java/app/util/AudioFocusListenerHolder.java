package app.util;

import android.media.AudioManager;

public final class AudioFocusListenerHolder {

    public static AudioManager.OnAudioFocusChangeListener listener;
}
