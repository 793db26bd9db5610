package com.fongmi.android.tv.bean;

// A value of a filter; clicking one toggles it and deactivates the others
public class Value {
    private final String v;
    private boolean activated;

    public Value(String v) {
        this.v = v;
    }

    public String getV() {
        return v;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(Value item) {
        activated = this == item && !activated;
    }
}
