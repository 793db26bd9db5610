package openhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import callback.DatabaseCallback;
import common.DatabaseRef;
import connection.DbConnection;

// Opens the named database file (version 1); a new file is handed to the callback to set up
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final DatabaseRef ref;
    public final DatabaseCallback callback;

    public DatabaseOpenHelper(Context context, String name, DatabaseRef ref, DatabaseCallback callback) {
        super(context, name, null, 1);
        this.ref = ref;
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        ref.database = new DbConnection(db);
        callback.onCreate(ref.database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
