package utils;

import callback.ClockListener;

// Told at each tick of the clock.
public interface ClockTicker extends ClockListener {
    void onTick();
}
