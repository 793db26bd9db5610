package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.SeekBar;

import app.dispatch.TaskRunnable;

// The player's seek bar: its position out of its duration.
public class CustomSeekView extends FrameLayout {

    public CustomSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(seek);
    }

    // refresh period, ms
    public static int interval = 1000;
    public final SeekBar seek = new SeekBar(getContext());
    private final Runnable refresh = new TaskRunnable(this, 18);
    public MediaController.MediaPlayerControl player;

    // shows the player's position, again after interval
    public void refresh() {
        seek.setMax(player.getDuration());
        seek.setProgress(player.getCurrentPosition());
        removeCallbacks(refresh);
        postDelayed(refresh, interval);
    }

    // it refreshes while it is shown
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(refresh);
    }
}
