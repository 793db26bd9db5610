package app.backup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.DatabaseUtils;
import android.widget.TextView;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import data.BaseDao;
import video.hls.HlsUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsClickListenerTest {

    private final HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
    private BackupSettingsScreen screen;

    // the home screen's settings page
    private void show() {
        screen = (BackupSettingsScreen) activity.getFragmentManager().findFragmentById(R.id.page_setting);
    }

    @Test
    public void modeStepsWrapsAndShowsItsLabel() {
        show();
        TextView mode = (TextView) screen.modeHolder.modeView;
        assertEquals("Manual", mode.getText().toString());
        mode.performClick();
        mode.performClick();
        assertEquals("Off", mode.getText().toString());
        assertEquals(0, BaseDao.getInt("backup_mode", 1));
    }

    @Test
    public void backupThenRestoreBringsPreferenceAndRowBack() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        show();
        File file = activity.getDatabasePath("tv.db");
        file.getParentFile().mkdirs();
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            db.execSQL("CREATE TABLE t (a TEXT)");
            db.execSQL("INSERT INTO t VALUES ('kept')");
        }
        BaseDao.putInt("backup_mode", 2);
        screen.getView().findViewById(R.id.backup).performClick();

        BaseDao.putInt("backup_mode", 0);
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            db.execSQL("DELETE FROM t");
        }
        screen.getView().findViewById(R.id.restore).performClick();
        assertEquals(2, BaseDao.getInt("backup_mode", 1));
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            assertEquals(1, DatabaseUtils.queryNumEntries(db, "t"));
        }
    }

    @Test
    public void deniedPermissionRunsNeither() {
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        show();
        screen.getView().findViewById(R.id.backup).performClick();
        Fragment request = screen.getChildFragmentManager().findFragmentByTag("permission");
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(new File(HlsUtils.getTvDir(), "backup").exists());
    }
}
