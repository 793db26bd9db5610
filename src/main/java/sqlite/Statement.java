package sqlite;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

// The data layer's statement: SQL on a database, stepped row by row
public class Statement {

    public final SQLiteDatabase database;
    public final String sql;
    private Cursor cursor;

    public Statement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    private Cursor cursor() {
        if (cursor == null) cursor = database.rawQuery(sql, strings());
        return cursor;
    }

    // A query moves to its next row; any other statement runs once
    public boolean step() {
        int type = DatabaseUtils.getSqlStatementType(sql);
        if (type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA) return cursor().moveToNext();
        database.execSQL(sql, args.toArray());
        return false;
    }

    public int getColumnCount() {
        return cursor().getColumnCount();
    }

    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    public void close() {
        if (cursor != null) cursor.close();
    }

    public long getLong(int index) {
        return cursor().getLong(index);
    }

    // the next step runs the statement again
    public void reset() {
        close();
        cursor = null;
    }

    // The values bound to the statement's ?s, by 1-based index
    private final java.util.ArrayList<Object> args = new java.util.ArrayList<>();

    public void bind(int index, Object value) {
        while (args.size() < index) args.add(null);
        args.set(index - 1, value);
    }

    private String[] strings() {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) strings[i] = String.valueOf(args.get(i));
        return strings;
    }

    public String getString(int index) {
        return cursor().getString(index);
    }
}
