// Stands in for zxing-android-embedded's BarcodeView: the camera preview that feeds its decoder.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.widget.FrameLayout;

public class BarcodeView extends FrameLayout {
    public DecoderThread decoder = new DecoderThread();

    public BarcodeView(Context context) {
        super(context);
    }
}
