package scanning;

import android.os.Handler;

import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeView;

// Runs a scan: the scanner view, its beep and the result handed back.
public class CaptureManager {
    public BarcodeView scanner;
    public BeepManager beepManager;
    public Handler handler;
    public ScanResult result;
}
