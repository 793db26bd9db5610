package tasks;

// Work posted to a handler; kind 29: a scan result handed to its capture manager.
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
                ((scanning.CaptureManager) ((app.core.MultiPurposeHolder) target).payload).result = (scanning.ScanResult) arg;
                break;
        }
    }
}
