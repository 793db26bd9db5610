package tasks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

// Work posted to a handler; kind 29: a scan result handed to its capture manager, whose screen returns its text.
public final class CallbackTask implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public CallbackTask(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29:
                scanning.CaptureManager capture = (scanning.CaptureManager) ((app.core.MultiPurposeHolder) target).payload;
                capture.result = (scanning.ScanResult) arg;
                capture.activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.parse(capture.result.text)));
                capture.activity.finish();
                break;
        }
    }
}
