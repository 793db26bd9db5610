package app.database;

import coroutines.ContinuationBase;
import kotlin.jvm.functions.Function2;

// One transaction on a connection: block(session, connection) commits when it returns, rolls back when it throws
public final class TransactionSession {
    public final PooledConnection connection;
    public final Function2 block;

    public TransactionSession(PooledConnection connection, Function2 block) {
        this.connection = connection;
        this.block = block;
    }

    public Object withTransaction(ContinuationBase completion) {
        WithTransactionContinuation c;
        if (completion instanceof WithTransactionContinuation && (((WithTransactionContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (WithTransactionContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new WithTransactionContinuation(this, completion);
        }
        c.scope = this;
        connection.database.beginTransaction();
        try {
            Object result = block.invoke(this, connection);
            connection.database.setTransactionSuccessful();
            return result;
        } finally {
            connection.database.endTransaction();
        }
    }
}
