/*
 * A closeable runner that takes a two-argument block for a connection, with readOnly choosing the
 * kind of access.
 */
package app.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface TransactionRunner extends AutoCloseable {

  Object useConnection(boolean readOnly, Function2 block, ContinuationImpl completion);
}
