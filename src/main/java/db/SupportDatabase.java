package db;

import android.database.sqlite.SQLiteDatabase;

public class SupportDatabase {

    public final SQLiteDatabase database;

    public SupportDatabase(SQLiteDatabase database) {
        this.database = database;
    }
}
