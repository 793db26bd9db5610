package com.fongmi.android.tv.bean;

import app.dao.KeepDao;
import com.fongmi.android.tv.db.AppDatabase_Impl;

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

    // The key joins site key, video id and config id: "site@@@id@@@cid"
    public String getSiteKey() {
        return key.split("@@@")[0];
    }

    public String getVodId() {
        return key.split("@@@")[1];
    }

    // The picture (not stored)
    private String vodPic;

    public String getVodPic() {
        return vodPic;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public int getCid() {
        return Integer.parseInt(key.split("@@@")[2]);
    }

    public Keep delete() {
        new KeepDao(AppDatabase_Impl.get()).delete(this);
        return this;
    }
}
