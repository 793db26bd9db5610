package com.fongmi.android.tv.ui.adapter;

import app.ui.click.VodHolder;

import com.fongmi.android.tv.bean.Vod;

// A video list: a chosen video goes to its listener
public class VodAdapter implements VodHolder.Listener {
    public final VodHolder.Listener listener;

    public VodAdapter(VodHolder.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(Vod item) {
        listener.onItemClick(item);
    }
}
