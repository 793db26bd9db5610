package media;

import android.view.SurfaceControl;

public final class TransactionFactory {

    public static SurfaceControl.Transaction newTransaction() {
        return new SurfaceControl.Transaction();
    }
}
