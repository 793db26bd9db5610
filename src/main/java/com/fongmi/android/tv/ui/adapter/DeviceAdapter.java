package com.fongmi.android.tv.ui.adapter;

import android.widget.TextView;

import com.fongmi.android.tv.bean.Device;

// The devices, by name: a chosen device goes to its listener
public class DeviceAdapter extends ItemAdapter {
    public final Listener listener;

    public interface Listener {
        void onDeviceClick(Device item);
    }

    public DeviceAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(((Device) items.get(position)).getName());
    }

    public void onDeviceClick(Device item) {
        listener.onDeviceClick(item);
    }
}
