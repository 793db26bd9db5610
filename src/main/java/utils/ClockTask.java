package utils;

import android.widget.TextView;

import common.Holder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

// A clock: the time now, the views showing it, their format and the ClockTicker told at each tick.
public class ClockTask {
    public final Holder clock;

    public ClockTask(String pattern) {
        clock = new Holder(new Date(), new ArrayList<TextView>(), new SimpleDateFormat(pattern, Locale.getDefault()), null);
    }
}
