package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.bean.Device;

// The device list: a chosen device goes to its listener
public class DeviceAdapter {
    public final Listener listener;

    public interface Listener {
        void onDeviceClick(Device item);
    }

    public DeviceAdapter(Listener listener) {
        this.listener = listener;
    }

    public void onDeviceClick(Device item) {
        listener.onDeviceClick(item);
    }
}
