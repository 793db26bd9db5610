package com.fongmi.android.tv.bean;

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
}
