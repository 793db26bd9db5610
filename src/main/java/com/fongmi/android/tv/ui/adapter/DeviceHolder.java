package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// A row of the device list
public class DeviceHolder extends RecyclerView.ViewHolder {
    public final DeviceAdapter listener;

    public DeviceHolder(View itemView, DeviceAdapter listener) {
        super(itemView);
        this.listener = listener;
    }
}
