// Stands in for zxing-android-embedded's DecoderThread: a plain switch for the frame decoder.
package com.journeyapps.barcodescanner;

public class DecoderThread {
    public boolean running = true;

    public void stop() {
        running = false;
    }
}
