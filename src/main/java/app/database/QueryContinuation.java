/*
 * Holds the suspension state for ConnectionManager.query, keeping the cursor, snapshot and phase
 * alongside the label. Each resume stores the value it was given and calls query again with null
 * arguments and this continuation.
 */
package app.database;

import coroutines.ContinuationBase;

public final class QueryContinuation extends ContinuationBase {
    public Object cursor;
    public final ConnectionManager host;
    public int label;
    public int phase;

    public Object result;
    public Object snapshot;

    public QueryContinuation(ConnectionManager host, ContinuationBase completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label = this.label | Integer.MIN_VALUE;
        return this.host.query(null, null, this);
    }
}
