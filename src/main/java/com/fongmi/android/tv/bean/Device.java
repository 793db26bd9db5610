package com.fongmi.android.tv.bean;

import com.fongmi.android.tv.db.AppDatabase_Impl;
import com.google.gson.Gson;

import app.dao.DeviceDao;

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

    public static Device objectFrom(String json) {
        return new Gson().fromJson(json, Device.class);
    }

    public Device save() {
        new DeviceDao(AppDatabase_Impl.get()).save(this);
        return this;
    }
}
