package com.fongmi.android.tv.ui.adapter;

// Holds the callback an item's action goes to.
public class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
