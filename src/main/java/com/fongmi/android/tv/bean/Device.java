package com.fongmi.android.tv.bean;

import android.database.Cursor;

import com.fongmi.android.tv.db.AppDatabase_Impl;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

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

    // the saved devices
    public static List<Device> getAll() {
        List<Device> items = new ArrayList<>();
        try (Cursor cursor = AppDatabase_Impl.get().manager.reader.database.rawQuery("SELECT uuid, name FROM Device", null)) {
            while (cursor.moveToNext()) items.add(new Device(cursor.getString(0), cursor.getString(1)));
        }
        return items;
    }

    // forgets the saved devices
    public static void delete() {
        AppDatabase_Impl.get().manager.writer.database.execSQL("DELETE FROM Device");
    }

    public static Device objectFrom(String json) {
        return new Gson().fromJson(json, Device.class);
    }

    public Device save() {
        new DeviceDao(AppDatabase_Impl.get()).save(this);
        return this;
    }
}
