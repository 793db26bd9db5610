package app.videodownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.videodownload.model.DownloadItem;

@RunWith(RobolectricTestRunner.class)
public class StoragePermissionListenerTest {

    private final DownloadRecordManager manager = new DownloadRecordManager(RuntimeEnvironment.getApplication());

    private String rows() {
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = manager.dao.dbHelper.getReadableDatabase().rawQuery("SELECT video_url, state FROM video_download_info ORDER BY 1", null)) {
            while (cursor.moveToNext()) rows.append(cursor.getString(0)).append('=').append(cursor.getInt(1)).append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void recordInsertedOnceUpdatedAndDeletedByUrl() {
        DownloadItem a = new DownloadItem("http://a"), b = new DownloadItem("http://b");
        new StoragePermissionListener(manager, a, 0).run();
        assertTrue(a.recorded);
        new StoragePermissionListener(manager, new DownloadItem("http://a"), 0).run();
        new StoragePermissionListener(manager, b, 0).run();
        assertEquals("http://a=0 http://b=0", rows());

        a.state = 2;
        new StoragePermissionListener(manager, a, 1).run();
        b.state = 3;
        new StoragePermissionListener(manager, b, 2).run();
        assertEquals("http://a=2 http://b=3", rows());

        new StoragePermissionListener(manager, a, 3).run();
        assertEquals("http://b=3", rows());
    }
}
