package com.fongmi.android.tv.bean;

// A video site of a config: its key and name
public class Site {
    private final String key;
    private final String name;

    public Site(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    private String api;

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    @Override
    public String toString() {
        return name;
    }
}
