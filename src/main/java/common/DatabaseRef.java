package common;

import connection.DbConnection;

// The open helper's database, once opened
public final class DatabaseRef {
    public DbConnection database;
}
