package app.database;

import access.DatabaseAccess;
import connection.DbConnection;
import coroutines.ContinuationBase;
import kotlin.jvm.functions.Function1;
import lang.UnitValue;

// The database's connections: the writer and a reader (the writer itself in memory). Each call
// keeps its arguments in its continuation, so a resumed one (label's sign bit) runs on from them.
public final class ConnectionManager {
    public final PooledConnection writer;
    public final PooledConnection reader;

    public ConnectionManager(DbConnection writer, DbConnection reader) {
        this.writer = new PooledConnection(writer);
        this.reader = writer == reader ? this.writer : new PooledConnection(reader);
    }

    // Sets the database's tables up on the writer
    public Object execute(DatabaseAccess database, ContinuationBase completion) {
        ExecuteContinuation c;
        if (completion instanceof ExecuteContinuation && (((ExecuteContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (ExecuteContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ExecuteContinuation(this, completion);
            c.database = database;
        }
        c.owner = this;
        c.transactor = writer;
        c.database.createAllTables(c.transactor);
        return UnitValue.INSTANCE;
    }

    // Runs block in a transaction of the reader (name "read") or the writer
    public Object open(String name, Function1 block, ContinuationBase completion) {
        OpenContinuation c;
        if (completion instanceof OpenContinuation && (((OpenContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (OpenContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new OpenContinuation(this, completion);
            c.name = name;
            c.block = block;
        }
        Function1 body = c.block;
        c.owner = this;
        c.transactor = "read".equals(c.name) ? reader : writer;
        return c.transactor.withTransaction("read".equals(c.name), (session, connection) -> body.invoke(connection), c);
    }

    // Runs block on the connection, outside a transaction
    public Object query(Function1 block, PooledConnection connection, ContinuationBase completion) {
        QueryContinuation c;
        if (completion instanceof QueryContinuation && (((QueryContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (QueryContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new QueryContinuation(this, completion);
            c.snapshot = block;
            c.cursor = connection;
        }
        return ((Function1) c.snapshot).invoke(c.cursor);
    }
}
