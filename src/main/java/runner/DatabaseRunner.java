package runner;

import access.DatabaseAccess;
import app.database.ConnectionManager;
import kotlin.jvm.functions.Function1;

public final class DatabaseRunner {

    // Runs a DAO's function on the reader or the writer, in a transaction when asked
    public static Object performAction(DatabaseAccess database, boolean readOnly, boolean inTransaction, Function1 block) {
        ConnectionManager manager = database.manager;
        if (!inTransaction) return manager.query(block, readOnly ? manager.reader : manager.writer, null);
        return manager.open(readOnly ? "read" : "write", block, null);
    }
}
