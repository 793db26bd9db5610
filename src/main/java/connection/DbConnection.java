package connection;

import android.database.sqlite.SQLiteDatabase;

import sqlite.Statement;

// The data layer's connection: an SQLite database that prepares statements
public class DbConnection {

    public final SQLiteDatabase database;

    public DbConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public Statement prepare(String sql) {
        return new Statement(database, sql);
    }
}
