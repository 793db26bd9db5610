/*
 * Runs one download-record task on a DownloadItem, picked by an integer code, against the
 * manager's dao or its database. The constructor only stores the manager, the item and the code,
 * and nothing happens until run is called. Each database branch first asks for a writable database
 * and does nothing if that comes back null.
 */
package app.videodownload;

import app.videodownload.dao.DownloadRecordDao;
import app.videodownload.db.DatabaseHelper;
import app.videodownload.model.DownloadItem;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public final class StoragePermissionListener implements Runnable {
    /**
     * Picks the branch in run. Any value other than 0, 1 or 2 falls through to the delete branch,
     * so 3 and -1 both delete.
     */
    public final int operation;
    public final DownloadRecordManager manager;
    public final DownloadItem downloadItem;

    public StoragePermissionListener(DownloadRecordManager downloadRecordManager, DownloadItem downloadItem2, int i) {
        this.operation = i;
        this.manager = downloadRecordManager;
        this.downloadItem = downloadItem2;
    }

    // 0: insert the record if missing, 1 and 2: notify the dao, otherwise: delete the record by video url
    @Override
    public final void run() {
        switch (this.operation) {
            case 0:
                DownloadRecordManager downloadRecordManager = this.manager;
                DownloadItem downloadItem2 = this.downloadItem;
                DownloadRecordDao downloadRecordDao = downloadRecordManager.dao;
                SQLiteDatabase writableDatabase = ((DatabaseHelper) downloadRecordDao.dbHelper).getWritableDatabase();
                if (writableDatabase != null) {
                    // Locking the dao makes the check and the insert one step for any two tasks
                    // like this one, so they cannot both find no record and both insert the item.
                    synchronized (downloadRecordDao) {
                        // Items already flagged as recorded skip the database lookup. This code
                        // reads the flag but never sets it.
                        if (!downloadItem2.recorded) {
                            if (!DownloadRecordDao.hasRecord(writableDatabase, downloadItem2)) {
                                DownloadRecordDao.insertRecord(writableDatabase, downloadItem2);
                            }
                        }
                    }
                    return;
                }
                return;
            case 1:
                this.manager.dao.notifyRecordChanged(this.downloadItem);
                return;
            case 2:
                this.manager.dao.notifyRecordChanged(this.downloadItem);
                return;
            default:
                DownloadItem downloadItem3 = this.downloadItem;
                SQLiteDatabase writableDatabase2 = ((DatabaseHelper) this.manager.dao.dbHelper).getWritableDatabase();
                if (writableDatabase2 != null) {
                    writableDatabase2.beginTransaction();
                    try {
                        // Removes every row whose video_url equals the item's url, so duplicates
                        // all go. Finding no match is not an error.
                        writableDatabase2.delete("video_download_info", "video_url = ? ", new String[]{downloadItem3.videoUrl});
                        writableDatabase2.setTransactionSuccessful();
                    } catch (Exception e) {
                        Log.w("video_downloader", "deleteDownloadItemByUrl failed, exception = " + e.getMessage());
                    } finally {
                        // Ending the transaction commits only if setTransactionSuccessful was
                        // reached. After a logged exception it rolls the delete back.
                        writableDatabase2.endTransaction();
                    }
                }
                return;
        }
    }
}
