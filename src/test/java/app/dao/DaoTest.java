package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import runner.DatabaseRunner;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    private final AppDatabase_Impl db = new AppDatabase_Impl();

    // The table's rows as "key=name", by key
    private String rows(String table) {
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = db.manager.writer.database.rawQuery("SELECT * FROM " + table + " ORDER BY 1", null)) {
            while (cursor.moveToNext()) rows.append(cursor.getString(0)).append('=').append(cursor.getString(1)).append(' ');
        }
        return rows.toString().trim();
    }

    private static ArrayList list(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    @Test
    public void keepInsertsUpdatesDeletesAndSaves() {
        KeepDao dao = new KeepDao(db);
        assertEquals(1L, (long) dao.insert(new Keep("a", "A")));
        assertEquals(Arrays.asList(2L, -1L, 3L), dao.insert(list(new Keep("b", "B"), new Keep("a", "taken"), new Keep("c", "C"))));
        dao.update(list(new Keep("b", "B2"), new Keep("c", "C2")));
        dao.delete(new Keep("a", null));
        dao.save(new Keep("b", "B3"));
        dao.save(new Keep("d", "D"));
        dao.saveAll(list(new Keep("c", "C3"), new Keep("e", "E")));
        assertEquals("b=B3 c=C3 d=D e=E", rows("Keep"));
    }

    @Test
    public void deviceRunsThroughDeviceAndMultiListFunctions() {
        DeviceDao dao = new DeviceDao(db);
        assertEquals(1L, (long) dao.insert(new Device("u1", "TV", null)));
        assertEquals(Arrays.asList(-1L, 2L), dao.insert(list(new Device("u1", "again", null), new Device("u2", "Box", null))));
        dao.update(list(new Device("u2", "Box2", null)));
        dao.save(new Device("u1", "TV2", null));
        dao.delete(new Device("u2", null, null));
        assertEquals("u1=TV2", rows("Device"));
    }

    @Test
    public void configFindsByUrlAndType() {
        ConfigDao dao = new ConfigDao(db);
        long id = dao.insert(new Config("http://a", 0));
        List ids = dao.insert(list(new Config("http://b", 0), new Config("http://a", 1)));
        assertEquals(Arrays.asList(id + 1, id + 2), ids);
        Config found = dao.findByUrlAndType("http://a", 1);
        assertEquals(id + 2, found.getId());
        assertNull(dao.findByUrlAndType("http://b", 1));

        Config moved = new Config("http://c", 1);
        moved.setId(found.getId());
        dao.update(list(moved));
        assertNull(dao.findByUrlAndType("http://a", 1));
        assertEquals(id + 2, dao.findByUrlAndType("http://c", 1).getId());
        dao.delete(moved);
        assertNull(dao.findByUrlAndType("http://c", 1));
    }

    @Test
    public void siteInsertsUpdatesAndSaves() {
        SiteDao dao = new SiteDao(db);
        dao.insert(list(new Site("s1", "One"), new Site("s2", "Two")));
        dao.update(list(new Site("s2", "Two2"), new Site("none", "-")));
        dao.save(new Site("s1", "One2"));
        dao.saveAll(list(new Site("s2", "Two3"), new Site("s3", "Three")));
        dao.delete(new Site("s3", null));
        assertEquals("s1=One2 s2=Two3", rows("Site"));
    }

    @Test
    public void failingWriteRollsItsTransactionBack() {
        KeepDao dao = new KeepDao(db);
        dao.insert(new Keep("a", "A"));
        assertThrows(IllegalStateException.class, () -> DatabaseRunner.performAction(db, false, true, connection -> {
            new KeepActionFunction(dao, new Keep("b", "B"), 1).invoke(connection);
            new KeepActionFunction(dao, new Keep("a", null), 0).invoke(connection);
            throw new IllegalStateException();
        }));
        assertEquals("a=A", rows("Keep"));
    }
}
