/*
 * Defines an AutoCloseable contract for running a block inside a transaction, read-only or not, as
 * a suspending call that takes a completion.
 */
package app.database;

import coroutines.ContinuationBase;
import kotlin.jvm.functions.Function2;

public interface TransactionRunner extends AutoCloseable {
    Object withTransaction(boolean readOnly, Function2 block, ContinuationBase completion);
}
