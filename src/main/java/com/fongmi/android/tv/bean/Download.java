package com.fongmi.android.tv.bean;

// A download: its key and name
public class Download {
    private final String url;
    private final String name;

    public Download(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
