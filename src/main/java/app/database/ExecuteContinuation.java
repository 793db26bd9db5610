/*
 * Holds the suspension state for ConnectionManager.execute: the label plus the database, owner and
 * transactor that execute saves across a suspend. On resume it stores the result it was given and
 * calls execute again, passing itself.
 */
package app.database;

import access.DatabaseAccess;
import coroutines.ContinuationBase;

public final class ExecuteContinuation extends ContinuationBase {
    public DatabaseAccess database;
    public int label;
    public final ConnectionManager host;

    public Object result;
    public ConnectionManager owner;
    public PooledConnection transactor;

    public ExecuteContinuation(ConnectionManager host, ContinuationBase completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label = this.label | Integer.MIN_VALUE;
        return this.host.execute(null, this);
    }
}
