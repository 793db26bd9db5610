package app.slider;

import android.os.CountDownTimer;
import android.view.View;

import core.AppResources;
import danmu.DanmuData;

// Timer screen clicks: 0 starts the countdown, 1 stops it, 2 adds the clicked view's unit to the time.
public final class TimerClickListener implements View.OnClickListener {
    public final DanmuTimerFragment fragment;
    public final int kind;

    public TimerClickListener(DanmuTimerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DanmuData data = AppResources.danmuData;
        switch (kind) {
            case 0:
                data.countDownTimer = new CountDownTimer(data.remainingMillis, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        data.remainingMillis = millisUntilFinished;
                        if (data.timerFragment != null) data.timerFragment.refreshViews();
                    }

                    @Override
                    public void onFinish() {
                        data.remainingMillis = 0;
                        data.countDownTimer = null;
                        if (data.timerFragment != null) data.timerFragment.refreshViews();
                    }
                }.start();
                break;
            case 1:
                data.countDownTimer.cancel();
                data.countDownTimer = null;
                break;
            default:
                int id = view.getId();
                data.remainingMillis += id == R.id.hours_view ? 3600000 : id == R.id.minutes_view ? 60000 : id == R.id.seconds_view ? 1000 : 100;
        }
        fragment.refreshViews();
    }
}
