package com.fongmi.android.tv.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.Download;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Site;

import access.DatabaseAccess;
import app.database.BackupSettingsScreen;
import app.database.ConnectionManager;
import app.database.DatabaseProvider;
import callback.DatabaseCallback;
import connection.DbConnection;
import driver.DatabaseDriver;
import openhelper.OpenHelperSpec;
import sql.ViewFinder;

// The app's database: its tables, opened in memory or from a file; the DAOs run on its connections
public final class AppDatabase_Impl extends DatabaseAccess implements DatabaseCallback {

    // The tables the adapters' kinds name (Play and Record rows are History rows), their columns key first
    public static final String[] TABLES = {"Config", "Device", "Download", "History", "Keep", "History", "Site"};
    public static final String[][] COLUMNS = {{"id", "url", "type"}, {"uuid", "name", "url"}, {"url", "name"}, {"key", "vodName"}, {"key", "vodName"}, {"key", "vodName"}, {"key", "name"}};
    private static final String[] SCHEMA = {"Config (id INTEGER PRIMARY KEY, url TEXT, type INTEGER)", "Device (uuid TEXT PRIMARY KEY, name TEXT, url TEXT)",
            "Download (url TEXT PRIMARY KEY, name TEXT)", "History (key TEXT PRIMARY KEY, vodName TEXT)", "Keep (key TEXT PRIMARY KEY, vodName TEXT)", "Site (key TEXT PRIMARY KEY, name TEXT)"};

    // In memory, opened through the driver
    public AppDatabase_Impl() {
        DbConnection connection = (DbConnection) new DatabaseProvider(new DatabaseDriver(), 0).invoke();
        manager = new ConnectionManager(connection, connection);
        manager.execute(this, null);
    }

    // A file: the open helper's connection writes (and creates the tables), a query-only one reads
    public AppDatabase_Impl(Context context, String name) {
        SQLiteOpenHelper helper = (SQLiteOpenHelper) new DatabaseProvider(new OpenHelperSpec(context, name, this, false), 1).invoke();
        DbConnection writer = new DbConnection(helper.getWritableDatabase());
        manager = new ConnectionManager(writer, (DbConnection) new BackupSettingsScreen(new DatabaseDriver(), context.getDatabasePath(name).getPath(), 0).invoke());
    }

    @Override
    public void onCreate(DbConnection connection) {
        createAllTables(connection);
    }

    @Override
    public void createAllTables(DbConnection connection) {
        for (String table : SCHEMA) ViewFinder.execSQL(connection, "CREATE TABLE IF NOT EXISTS " + table);
    }

    // An entity's column values in table order (a Config's id 0: numbered on insert)
    public static Object[] values(int table, Object entity) {
        switch (table) {
            case 0:
                Config config = (Config) entity;
                return new Object[]{config.getId() == 0 ? null : config.getId(), config.getUrl(), config.getType()};
            case 1:
                return new Object[]{((Device) entity).getUuid(), ((Device) entity).getName(), ((Device) entity).getUrl()};
            case 2:
                return new Object[]{((Download) entity).getUrl(), ((Download) entity).getName()};
            case 4:
                return new Object[]{((Keep) entity).getKey(), ((Keep) entity).getVodName()};
            case 6:
                return new Object[]{((Site) entity).getKey(), ((Site) entity).getName()};
            default:
                return new Object[]{((History) entity).getKey(), ((History) entity).getVodName()};
        }
    }

    private static AppDatabase_Impl app;
    private static Context appContext;

    // The app's database file (opened again for a new App)
    public static synchronized AppDatabase_Impl get() {
        if (appContext != App.instance) app = new AppDatabase_Impl(appContext = App.instance, "tv");
        return app;
    }
}
