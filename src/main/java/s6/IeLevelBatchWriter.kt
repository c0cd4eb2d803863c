package s6

import app.cache.sqlite.SqliteConnection
import valbeza.ValbeZa
import app.analytics4.BoundCall
import app.ledger.DbCalls

// Mode 0 updates every level, any other mode inserts them; each write runs in its own transaction.
class IeLevelBatchWriter(
    val dao: IeLevelDao,
    val events: ArrayList<ValbeZa>,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(driver: Any?): Any? {
        // The connection itself is not used, it only has to be present.
        driver as SqliteConnection
        when (mode) {
            // Each event goes through its own DbCalls.perform, so a failing write leaves earlier
            // events applied.
            0 -> events.forEach { event ->
                DbCalls.perform(dao.db, false, true, IeLevelUpdateQuery(event.level, event.id, event.userId, event.isNew))
            }
            else -> events.forEach { event ->
                DbCalls.perform(dao.db, false, true, BoundCall(12, dao, event))
            }
        }
        // An empty events list writes nothing.
        return Unit
    }
}
