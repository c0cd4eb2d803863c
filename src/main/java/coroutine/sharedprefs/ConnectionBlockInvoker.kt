/*
 * Runs a caller-supplied block on a raw database connection, deciding per call whether to wrap it
 * in a transaction. Both entry points route through runOn; note their Boolean parameters come in
 * opposite order.
 */
package coroutine.sharedprefs

import androidx.room.coroutines.RawConnectionAccessor
import kotlinx.coroutines.coroutineScope
import app.ads.appopen.a0_2
import app.ads.appopen.b0
import app.ads.appopen.u_2

class ConnectionBlockInvoker(
    private val database: u_2,
    private val block: (Any?) -> Any?
) {

    // A transaction is only used when asked for and the database's m/n checks don't both hold.
    suspend fun executeChecked(inTransaction: Boolean, isReadOnly: Boolean): Any? = coroutineScope {
        val useTransaction = (!database.m() || !database.n()) && inTransaction
        database.u(isReadOnly) { transactor -> runOn(transactor, useTransaction, isReadOnly) }
    }

    /**
     * Unlike executeChecked, the inTransaction flag is used exactly as given.
     */
    suspend fun execute(isReadOnly: Boolean, inTransaction: Boolean): Any? = coroutineScope {
        database.u(isReadOnly) { transactor -> runOn(transactor, inTransaction, isReadOnly) }
    }

    // Runs the block on the raw connection, wrapped in a transaction when requested.
    private suspend fun runOn(transactor: b0, inTransaction: Boolean, isReadOnly: Boolean): Any? {
        if (!inTransaction) {
            // Without a transaction the block gets the transactor's raw connection directly, so
            // the transactor must implement RawConnectionAccessor.
            return block((transactor as RawConnectionAccessor).rawConnection)
        }
        // Read-only work uses DEFERRED, writes IMMEDIATE.
        val type = if (isReadOnly) a0_2.DEFERRED else a0_2.IMMEDIATE
        // For writes, these calls on database.i() before and after the block run only when
        // transactor.b() is false, each check made separately.
        if (!isReadOnly && !transactor.b()) {
            database.i().a()
        }
        val result = transactor.a(type) { connection ->
            block((connection as RawConnectionAccessor).rawConnection)
        }
        if (!isReadOnly && !transactor.b()) {
            val tracker = database.i()
            tracker.b.e(tracker.e, tracker.f)
        }
        return result
    }
}
