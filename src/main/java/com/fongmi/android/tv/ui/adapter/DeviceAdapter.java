package com.fongmi.android.tv.ui.adapter;

import android.widget.TextView;

import com.fongmi.android.tv.bean.Device;

import app.ui.click.ClickListener;

// The devices, by name: a chosen device (ClickListener 8) goes to its listener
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
        holder.itemView.setOnClickListener(new ClickListener(new DeviceHolder(holder.itemView, this), items.get(position), 8));
    }

    public void onDeviceClick(Device item) {
        listener.onDeviceClick(item);
    }
}
