package danmu;

import android.os.CountDownTimer;

import app.slider.DanmuTimerFragment;

// The danmaku timer's state: remaining time, the running countdown and the open timer screen.
public final class DanmuData {
    public long remainingMillis;
    public CountDownTimer countDownTimer;
    public DanmuTimerFragment timerFragment;
}
