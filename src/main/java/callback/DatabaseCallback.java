package callback;

import connection.DbConnection;

// Told when the open helper creates the database file
public interface DatabaseCallback {
    void onCreate(DbConnection connection);
}
