package com.fongmi.android.tv.bean;

// A danmaku source; the selected one is in use.
public class Danmaku {
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }
}
