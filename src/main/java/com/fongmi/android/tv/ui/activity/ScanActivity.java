package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.core.MultiPurposeHolder;
import app.dispatch.TaskRunnable;

import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeView;

import compat.CompatActivity;
import scanning.CaptureManager;
import widget.ViewWrapper;

// The scan screen: the barcode view decodes while the screen is in front; the decoded text is returned
public class ScanActivity extends CompatActivity {
    public final CaptureManager capture = new CaptureManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        capture.activity = this;
        capture.scanner = new BarcodeView(this);
        capture.beepManager = new BeepManager();
        capture.handler = new Handler(Looper.getMainLooper());
        capture.scanner.decodeSingle(new MultiPurposeHolder(capture, 0));
        setContentView(capture.scanner);
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.scanner.post(new TaskRunnable(new ViewWrapper((Object) capture.scanner), 13));
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.scanner.decoder.stop();
    }
}
