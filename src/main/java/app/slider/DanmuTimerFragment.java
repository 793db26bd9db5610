/*
 * Shows and controls a countdown held in the shared AppResources.danmuData. While its view exists,
 * the fragment registers itself as danmuData.timerFragment and removes itself in onDestroyView.
 * refreshViews formats remainingMillis into the time text. It shows the start row when no
 * countDownTimer exists and the stop row when one does. inflateBinding resolves every required
 * view into a TimerBinding or throws, and it must run before the other overrides.
 */
package app.slider;

import timer.TimerBinding;
import danmu.DanmuData;
import core.AppResources;
import format.TimeFormatter;
import viewbinding.Binding;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.Formatter;
import java.util.Locale;

public class DanmuTimerFragment extends StoragePermissionListener {
    /**
     * Backing buffer for formatter; both are passed together to TimeFormatter.safeFormat and
     * reused on every refresh.
     */
    public final StringBuilder builder = new StringBuilder();
    /**
     * The locale is fixed when the fragment is constructed, so a later change to the default
     * locale does not affect it.
     */
    public final Formatter formatter = new Formatter(builder, Locale.getDefault());
    public TimerBinding binding;

    @Override
    public final void onBindListeners() {
        // Publishes this fragment on the shared data object; onDestroyView clears it so that
        // object does not keep a fragment whose views are gone.
        AppResources.danmuData.timerFragment = this;
        // Index 0 is start and index 1 is stop, and all four digit views share index 2, so tapping
        // any of them takes the same branch.
        binding.startButton.setOnClickListener(new TimerClickListener(this, 0));
        binding.stopButton.setOnClickListener(new TimerClickListener(this, 1));
        binding.hoursView.setOnClickListener(new TimerClickListener(this, 2));
        binding.minutesView.setOnClickListener(new TimerClickListener(this, 2));
        binding.secondsView.setOnClickListener(new TimerClickListener(this, 2));
        binding.tenthsView.setOnClickListener(new TimerClickListener(this, 2));
    }

    @Override
    public final void refreshViews() {
        DanmuData danmuData = AppResources.danmuData;
        // Stays empty if formatting throws, so a failure clears the time instead of leaving stale
        // text.
        String text = "";
        try {
            text = TimeFormatter.safeFormat(builder, formatter, danmuData.remainingMillis);
        } catch (Exception e) {
            // A formatting failure leaves the time text empty.
        }
        binding.timeView.setText(text);
        // The two rows use opposite tests on countDownTimer, so exactly one of them is visible at
        // a time.
        binding.startLayout.setVisibility(danmuData.countDownTimer != null ? View.GONE : View.VISIBLE);
        binding.stopLayout.setVisibility(danmuData.countDownTimer != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView so the shared data stops referring to this fragment
        // before its views are torn down.
        AppResources.danmuData.timerFragment = null;
        super.onDestroyView();
    }

    @Override
    public final Binding inflateBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.fragment_timer, parent, false);
        // Every child view is required; the id of the first missing one is reported.
        int id = R.id.start_button;
        MaterialButton startButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.start_button);
        if (startButton != null) {
            // The start row is looked up under content_layout and stored as startLayout.
            id = R.id.content_layout;
            LinearLayout startLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.content_layout);
            if (startLayout != null) {
                id = R.id.stop_button;
                MaterialButton stopButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.stop_button);
                if (stopButton != null) {
                    id = R.id.time_view;
                    TextView timeView = (TextView) ViewFinder.findChildViewById(view, R.id.time_view);
                    if (timeView != null) {
                        id = R.id.hours_view;
                        TextView hoursView = (TextView) ViewFinder.findChildViewById(view, R.id.hours_view);
                        if (hoursView != null) {
                            id = R.id.minutes_view;
                            TextView minutesView = (TextView) ViewFinder.findChildViewById(view, R.id.minutes_view);
                            if (minutesView != null) {
                                id = R.id.seconds_view;
                                TextView secondsView = (TextView) ViewFinder.findChildViewById(view, R.id.seconds_view);
                                if (secondsView != null) {
                                    id = R.id.tenths_view;
                                    TextView tenthsView = (TextView) ViewFinder.findChildViewById(view, R.id.tenths_view);
                                    if (tenthsView != null) {
                                        // stop_layout is the last required view, and only after it
                                        // is found is the binding built.
                                        id = R.id.stop_layout;
                                        LinearLayout stopLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                R.id.stop_layout);
                                        if (stopLayout != null) {
                                            TimerBinding timerBinding = new TimerBinding();
                                            timerBinding.rootView = (LinearLayout) view;
                                            timerBinding.startButton = startButton;
                                            timerBinding.startLayout = startLayout;
                                            timerBinding.stopButton = stopButton;
                                            timerBinding.timeView = timeView;
                                            timerBinding.hoursView = hoursView;
                                            timerBinding.minutesView = minutesView;
                                            timerBinding.secondsView = secondsView;
                                            timerBinding.tenthsView = tenthsView;
                                            timerBinding.stopLayout = stopLayout;
                                            // Kept in the field for onBindListeners and
                                            // refreshViews, which read the views through it.
                                            binding = timerBinding;
                                            return timerBinding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of whichever id was being looked up when the chain of checks
        // stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
