package driver;

import android.database.sqlite.SQLiteDatabase;

import connection.DbConnection;

// Opens an SQLite database by its path (":memory:" for one in memory)
public class DatabaseDriver {

    public DbConnection open(String name) {
        return new DbConnection(SQLiteDatabase.openOrCreateDatabase(name, null));
    }
}
