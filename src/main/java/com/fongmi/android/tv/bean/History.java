package com.fongmi.android.tv.bean;

import app.dao.DeleteOrUpdateAdapter;
import com.fongmi.android.tv.db.AppDatabase_Impl;
import connection.DbConnection;
import runner.DatabaseRunner;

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

    public History delete() {
        DatabaseRunner.performAction(AppDatabase_Impl.get(), false, true, connection -> {
            new DeleteOrUpdateAdapter(6).handle((DbConnection) connection, this);
            return null;
        });
        return this;
    }
}
