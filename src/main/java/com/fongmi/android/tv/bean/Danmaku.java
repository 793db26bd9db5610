package com.fongmi.android.tv.bean;

// A danmaku source (a detail answer's "danmaku" rows, by name); the selected one is in use.
public class Danmaku {
    public String name;
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return name;
    }
}
