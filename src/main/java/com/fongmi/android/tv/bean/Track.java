package com.fongmi.android.tv.bean;

// A track of the player; the selected one is in use.
public class Track {
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }
}
