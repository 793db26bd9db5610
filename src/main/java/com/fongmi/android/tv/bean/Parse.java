package com.fongmi.android.tv.bean;

// A parser of video pages: its name and the url the page url is appended to
public class Parse {
    private final String name;
    private final String url;

    public Parse(String name, String url) {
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
