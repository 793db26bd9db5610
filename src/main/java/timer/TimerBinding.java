package timer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import viewbinding.Binding;

// The views of fragment_timer.
public final class TimerBinding implements Binding {
    public LinearLayout rootView;
    public MaterialButton startButton;
    public LinearLayout startLayout;
    public MaterialButton stopButton;
    public TextView timeView;
    public TextView hoursView;
    public TextView minutesView;
    public TextView secondsView;
    public TextView tenthsView;
    public LinearLayout stopLayout;

    @Override
    public View getRoot() {
        return rootView;
    }
}
