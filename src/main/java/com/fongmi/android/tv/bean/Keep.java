package com.fongmi.android.tv.bean;

// A kept (favourite) video: its key and name
public class Keep {
    private final String key;
    private final String vodName;

    public Keep(String key, String vodName) {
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
