// Stands in for zxing-android-embedded's BeepManager: a short beep tone, no vibration.
package com.google.zxing.client.android;

import android.media.AudioManager;
import android.media.ToneGenerator;

public class BeepManager {

    public void playBeepSoundAndVibrate() {
        new ToneGenerator(AudioManager.STREAM_MUSIC, 100).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
    }
}
