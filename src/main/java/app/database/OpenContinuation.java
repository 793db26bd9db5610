/*
 * Holds the suspension state for ConnectionManager.open, keeping the block, name, owner and
 * transactor alongside the label. invokeSuspend records the resumed value, sets the label's sign
 * bit, and calls open again with null arguments and this continuation.
 */
package app.database;

import coroutines.ContinuationBase;
import kotlin.jvm.functions.Function1;

public final class OpenContinuation extends ContinuationBase {
    public Function1 block;
    public final ConnectionManager host;
    public int label;
    public String name;

    public Object result;
    public ConnectionManager owner;
    public PooledConnection transactor;

    public OpenContinuation(ConnectionManager host, ContinuationBase completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label = this.label | Integer.MIN_VALUE;
        return this.host.open(null, null, this);
    }
}
