package com.fongmi.android.tv.bean;

// A live source: its name, the URL of its channel list and its EPG address
public class Live {
    private String name;
    private String url;
    private String epg;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getEpg() {
        return epg;
    }

    @Override
    public String toString() {
        return name;
    }
}
