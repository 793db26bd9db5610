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
        return first("id = ?", id);
    }

    // The newest stored config of a type, or null
    public static Config newest(int type) {
        return first("type = ? ORDER BY id DESC", type);
    }

    private static Config first(String where, int arg) {
        return (Config) DatabaseRunner.performAction(AppDatabase_Impl.get(), true, false, connection -> {
            Statement statement = ((DbConnection) connection).prepare("SELECT id, url, type FROM Config WHERE " + where + " LIMIT 1");
            try {
                statement.bind(1, arg);
                if (!statement.step()) return null;
                Config config = new Config(statement.getString(1), (int) statement.getLong(2));
                config.setId((int) statement.getLong(0));
                return config;
            } finally {
                statement.close();
            }
        });
    }
}
