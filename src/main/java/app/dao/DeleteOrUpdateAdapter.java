package app.dao;

import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.ArrayList;

import connection.DbConnection;
import sqlite.Statement;

// Deletes (even kind) or updates (odd kind) entities of the table kind / 2, found by their key
public final class DeleteOrUpdateAdapter {
    public final int kind;

    public DeleteOrUpdateAdapter(int kind) {
        this.kind = kind;
    }

    public void handle(DbConnection connection, Object entity) {
        String[] columns = AppDatabase_Impl.COLUMNS[kind / 2];
        String table = "`" + AppDatabase_Impl.TABLES[kind / 2] + "`";
        String sql = kind % 2 == 0 ? "DELETE FROM " + table : "UPDATE " + table + " SET " + String.join(" = ?, ", columns) + " = ?";
        Object[] values = AppDatabase_Impl.values(kind / 2, entity);
        Statement statement = connection.prepare(sql + " WHERE " + columns[0] + " = ?");
        try {
            int index = 1;
            if (kind % 2 == 1) for (Object value : values) statement.bind(index++, value);
            statement.bind(index, values[0]);
            statement.step();
        } finally {
            statement.close();
        }
    }

    public void handleMultiple(DbConnection connection, ArrayList entities) {
        for (Object entity : entities) handle(connection, entity);
    }
}
