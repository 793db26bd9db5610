package app.audio;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class SurfaceControlApi {

    public static void applyTransactionOnDraw(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
        control.applyTransactionOnDraw(transaction);
    }
}
