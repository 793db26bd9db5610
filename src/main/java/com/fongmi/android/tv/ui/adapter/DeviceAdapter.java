package com.fongmi.android.tv.ui.adapter;

import android.widget.TextView;

import com.fongmi.android.tv.bean.Device;

// The devices, by name.
public class DeviceAdapter extends ItemAdapter {

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(((Device) items.get(position)).getName());
    }
}
