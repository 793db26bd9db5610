package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import org.robolectric.RuntimeEnvironment;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dao.ConfigDao;
import connection.DbConnection;
import driver.DatabaseDriver;
import sql.ViewFinder;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readOnlyConnectionRefusesWritesInMemoryAcceptsThem() throws Exception {
        String path = folder.newFile("app.db").getPath();
        DbConnection writer = (DbConnection) new BackupSettingsScreen(new DatabaseDriver(), path, 1).invoke();
        ViewFinder.execSQL(writer, "CREATE TABLE t (a)");
        DbConnection reader = (DbConnection) new BackupSettingsScreen(new DatabaseDriver(), path, 0).invoke();
        assertThrows(SQLiteException.class, () -> ViewFinder.execSQL(reader, "INSERT INTO t VALUES (1)"));

        DbConnection memory = (DbConnection) new DatabaseProvider(new DatabaseDriver(), 0).invoke();
        ViewFinder.execSQL(memory, "CREATE TABLE t (a)");
        ViewFinder.execSQL(memory, "INSERT INTO t VALUES (1)");
    }

    @Test
    public void fileDatabaseWritesThroughTheOpenHelperAndReadsThroughTheReader() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigDao dao = new ConfigDao(new AppDatabase_Impl(context, "app.db"));
        long id = dao.insert(new Config("http://a", 0));
        assertEquals(id, dao.findByUrlAndType("http://a", 0).getId());
    }
}
