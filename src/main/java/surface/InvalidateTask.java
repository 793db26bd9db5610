package surface;

import android.view.View;

// Redraws a view.
public final class InvalidateTask implements Runnable {
    public final View view;

    public InvalidateTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
