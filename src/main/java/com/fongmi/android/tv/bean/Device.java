package com.fongmi.android.tv.bean;

// A device found to cast to: its key and name
public class Device {
    private final String uuid;
    private final String name;

    public Device(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
