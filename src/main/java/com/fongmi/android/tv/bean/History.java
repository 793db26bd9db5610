package com.fongmi.android.tv.bean;

// A watched video: its key and name
public class History {
    private final String key;
    private final String vodName;

    public History(String key, String vodName) {
        this.key = key;
        this.vodName = vodName;
    }

    public String getKey() {
        return key;
    }

    public String getVodName() {
        return vodName;
    }
}
