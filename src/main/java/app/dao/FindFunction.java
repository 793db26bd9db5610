package app.dao;

import com.fongmi.android.tv.bean.Config;

import connection.DbConnection;
import kotlin.jvm.functions.Function1;
import sqlite.Statement;

// The Config of a url and type, or null
public final class FindFunction implements Function1 {
    public final String url;
    public final int type;

    public FindFunction(String url, int type) {
        this.url = url;
        this.type = type;
    }

    @Override
    public final Object invoke(Object param) {
        Statement statement = ((DbConnection) param).prepare("SELECT id, url, type FROM Config WHERE url = ? AND type = ? LIMIT 1");
        try {
            statement.bind(1, url);
            statement.bind(2, type);
            if (!statement.step()) return null;
            Config config = new Config(statement.getString(1), (int) statement.getLong(2));
            config.setId((int) statement.getLong(0));
            return config;
        } finally {
            statement.close();
        }
    }
}
