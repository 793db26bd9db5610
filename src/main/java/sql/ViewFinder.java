package sql;

import connection.DbConnection;
import sqlite.Statement;

public final class ViewFinder {

    // Runs one SQL statement on the connection
    public static void execSQL(DbConnection connection, String sql) {
        Statement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
