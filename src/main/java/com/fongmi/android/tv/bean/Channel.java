package com.fongmi.android.tv.bean;

// A channel of a live group: its name and the URL it plays
public class Channel {
    public final String name;
    public final String url;

    public Channel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String toString() {
        return name;
    }
}
