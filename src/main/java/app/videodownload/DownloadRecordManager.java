package app.videodownload;

import android.content.Context;

import app.videodownload.dao.DownloadRecordDao;
import app.videodownload.db.DatabaseHelper;

// Keeps the download records through its dao
public final class DownloadRecordManager {
    public final DownloadRecordDao dao;

    public DownloadRecordManager(Context context) {
        this.dao = new DownloadRecordDao(new DatabaseHelper(context));
    }
}
