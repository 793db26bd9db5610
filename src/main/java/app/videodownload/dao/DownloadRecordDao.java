package app.videodownload.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.videodownload.model.DownloadItem;

// Reads and writes the download records (table video_download_info)
public final class DownloadRecordDao {
    public final SQLiteOpenHelper dbHelper;

    public DownloadRecordDao(SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public static boolean hasRecord(SQLiteDatabase db, DownloadItem item) {
        try (Cursor cursor = db.query("video_download_info", null, "video_url = ? ", new String[]{item.videoUrl}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    public static void insertRecord(SQLiteDatabase db, DownloadItem item) {
        db.insert("video_download_info", null, values(item));
        item.recorded = true;
    }

    // The item's state or progress changed: update its record
    public synchronized void notifyRecordChanged(DownloadItem item) {
        dbHelper.getWritableDatabase().update("video_download_info", values(item), "video_url = ? ", new String[]{item.videoUrl});
    }

    private static ContentValues values(DownloadItem item) {
        ContentValues values = new ContentValues();
        values.put("video_url", item.videoUrl);
        values.put("state", item.state);
        values.put("percent", item.percent);
        return values;
    }
}
