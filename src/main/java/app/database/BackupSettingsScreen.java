/*
 * Defers opening a database file through the driver until invoked: type 0 restricts the opened
 * connection to queries, while any other type returns it unchanged.
 */
package app.database;

import connection.DbConnection;
import driver.DatabaseDriver;
import kotlin.jvm.functions.Function0;
import sql.ViewFinder;

public final class BackupSettingsScreen implements Function0<Object> {
    public final int type;
    public final DatabaseDriver driver;
    public final String fileName;

    /**
     * Only stores the arguments; nothing opens until invoke, and each invoke calls open again.
     */
    public BackupSettingsScreen(DatabaseDriver driver, String str, int i) {
        this.type = i;
        this.driver = driver;
        this.fileName = str;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        final DatabaseDriver databaseDriver = this.driver;
        String str = this.fileName;
        switch (i) {
            case 0:
                DbConnection connection = databaseDriver.open(str);
                // Opened for reading only.
                ViewFinder.execSQL(connection, "PRAGMA query_only = 1");
                return connection;
            // Any type other than 0, including negatives, lands here.
            default:
                return databaseDriver.open(str);
        }
    }
}
