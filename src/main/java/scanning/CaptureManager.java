package scanning;

import android.app.Activity;
import android.os.Handler;

import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeView;

// Runs a scan for its screen: the scanner view, its beep and the result handed back.
public class CaptureManager {
    public Activity activity;
    public BarcodeView scanner;
    public BeepManager beepManager;
    public Handler handler;
    public ScanResult result;
}
