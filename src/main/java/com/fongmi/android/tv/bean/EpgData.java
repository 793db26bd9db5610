package com.fongmi.android.tv.bean;

// A programme of a channel's EPG, by its start time (ms)
public class EpgData {
    private final long start;

    public EpgData(long start) {
        this.start = start;
    }

    public boolean isFuture() {
        return start > System.currentTimeMillis();
    }
}
