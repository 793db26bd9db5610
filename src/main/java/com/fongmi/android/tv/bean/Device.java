package com.fongmi.android.tv.bean;

import android.database.Cursor;
import android.os.Build;
import android.provider.Settings;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.db.AppDatabase_Impl;
import com.github.catvod.Proxy;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.dao.DeviceDao;
import network.NetworkUtils;

// A device found to cast to: its key, name and its server's url
public class Device {
    private final String uuid;
    private final String name;
    private final String url;

    public Device(String uuid, String name, String url) {
        this.uuid = uuid;
        this.name = name;
        this.url = url;
    }

    // this device, as its server answers /device
    public static Device get() {
        return new Device(Settings.Secure.getString(App.instance.getContentResolver(), Settings.Secure.ANDROID_ID), Build.MODEL, "http://" + NetworkUtils.getIp() + ":" + Proxy.getPort());
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    // the saved devices
    public static List<Device> getAll() {
        List<Device> items = new ArrayList<>();
        try (Cursor cursor = AppDatabase_Impl.get().manager.reader.database.rawQuery("SELECT uuid, name, url FROM Device", null)) {
            while (cursor.moveToNext()) items.add(new Device(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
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
