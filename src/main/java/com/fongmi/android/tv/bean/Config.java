package com.fongmi.android.tv.bean;

import com.fongmi.android.tv.db.AppDatabase_Impl;
import connection.DbConnection;
import runner.DatabaseRunner;
import sqlite.Statement;

// A saved config: its URL and type (0 video sites).
public class Config {
    private final String url;
    private final int type;

    public Config(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    // The row's key (0 until stored)
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    // The stored config of an id, or null
    public static Config find(int id) {
        return (Config) DatabaseRunner.performAction(AppDatabase_Impl.get(), true, false, connection -> {
            Statement statement = ((DbConnection) connection).prepare("SELECT url, type FROM Config WHERE id = ?");
            try {
                statement.bind(1, id);
                if (!statement.step()) return null;
                Config config = new Config(statement.getString(0), (int) statement.getLong(1));
                config.setId(id);
                return config;
            } finally {
                statement.close();
            }
        });
    }
}
