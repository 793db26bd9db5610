package app.database;

import connection.DbConnection;
import coroutines.ContinuationBase;
import kotlin.jvm.functions.Function2;

// A connection the manager hands out: runs blocks in its transactions
public final class PooledConnection extends DbConnection implements TransactionRunner {

    public PooledConnection(DbConnection connection) {
        super(connection.database);
    }

    @Override
    public Object withTransaction(boolean readOnly, Function2 block, ContinuationBase completion) {
        return new TransactionSession(this, block).withTransaction(completion);
    }

    @Override
    public void close() {
        database.close();
    }
}
