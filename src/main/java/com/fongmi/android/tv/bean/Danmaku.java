package com.fongmi.android.tv.bean;

// A danmaku source; the selected one is in use.
public class Danmaku {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
