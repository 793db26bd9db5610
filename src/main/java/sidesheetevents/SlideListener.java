package sidesheetevents;

import android.view.View;

public interface SlideListener {

    boolean canSlide(View view);
}
