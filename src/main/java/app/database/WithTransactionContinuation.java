/*
 * Holds the suspension state for TransactionSession.withTransaction. On resume it stores the value
 * it was given, sets the label's sign bit, and calls withTransaction again, passing itself.
 */
package app.database;

import coroutines.ContinuationBase;

public final class WithTransactionContinuation extends ContinuationBase {
    public final TransactionSession owner;
    public int label;

    public Object result;
    public TransactionSession scope;

    public WithTransactionContinuation(TransactionSession owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.withTransaction(this);
    }
}
