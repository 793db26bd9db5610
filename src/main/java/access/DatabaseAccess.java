package access;

import app.database.ConnectionManager;
import connection.DbConnection;

// A database: the connections it runs on and the tables it sets up on them
public abstract class DatabaseAccess {
    public ConnectionManager manager;

    public abstract void createAllTables(DbConnection connection);
}
