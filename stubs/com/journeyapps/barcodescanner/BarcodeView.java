// Stands in for zxing-android-embedded's BarcodeView: the camera preview that feeds its decoder; a decoded text goes to the callback while the decoder runs.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.widget.FrameLayout;

import scanning.ScanCallback;
import scanning.ScanResult;

public class BarcodeView extends FrameLayout {
    public DecoderThread decoder = new DecoderThread();
    private ScanCallback callback;

    public BarcodeView(Context context) {
        super(context);
    }

    public void decodeSingle(ScanCallback callback) {
        this.callback = callback;
    }

    // what the camera's frames decode to
    public void onDecoded(String text) {
        if (decoder.running) callback.onScanResult(new ScanResult(text));
    }
}
