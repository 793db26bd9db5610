package app.dao;

import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.Collection;
import java.util.List;

import app.entries.Entry;
import app.entries.Item;
import app.util.AppUtils;
import connection.DbConnection;
import sqlite.Statement;

// Inserts entities of the table kind (a taken key is skipped: id -1): AppUtils' insert loop on this table
public final class InsertAdapter extends AppUtils {
    public final int kind;

    public InsertAdapter(int kind) {
        this.kind = kind;
    }

    public Long insertAndReturnId(DbConnection connection, Object entity) {
        return getRowIdFor(connection, entity);
    }

    public List insertAndReturnIds(DbConnection connection, Collection entities) {
        return insertAndCollectIds(connection, entities);
    }

    @Override
    public String getServiceName() {
        return "INSERT OR IGNORE INTO `" + AppDatabase_Impl.TABLES[kind] + "` VALUES (?" + ", ?".repeat(AppDatabase_Impl.COLUMNS[kind].length - 1) + ")";
    }

    @Override
    public void bindValue(Statement statement, Object value) {
        Object[] values = AppDatabase_Impl.values(kind, value);
        for (int i = 0; i < values.length; i++) statement.bind(i + 1, values[i]);
    }

    // AppUtils' other parts have no place in an insert
    public boolean isUrlAccepted(String url) { throw new UnsupportedOperationException(); }
    public String canonicalizeUrl(String url) { throw new UnsupportedOperationException(); }
    public String buildUrl(String id) { throw new UnsupportedOperationException(); }
    public void moveItem(Entry entry, Entry entry2) { throw new UnsupportedOperationException(); }
    public void replaceSegment(Entry newSegment, Entry oldSegment, Entry parent) { throw new UnsupportedOperationException(); }
    public void insertSegment(Entry segment, int index, Entry parent) { throw new UnsupportedOperationException(); }
    public void clearAll() { throw new UnsupportedOperationException(); }
    public void handleRecord(Item itemHandler) { throw new UnsupportedOperationException(); }
    public void flushBuffer() { throw new UnsupportedOperationException(); }
    public void closeSession() { throw new UnsupportedOperationException(); }
}
