package com.fongmi.android.tv.bean;

// An episode of a video, played from one flag: its name and url
public class Episode {
    private final String name;
    private final String url;

    public Episode(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return name;
    }
}
