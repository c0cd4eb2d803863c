package s6

import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection as SqliteConnection
import valbeza.ValbeZa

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
            // Each event goes through its own performBlocking, so a failing write leaves earlier
            // events applied.
            0 -> events.forEach { event ->
                performBlocking(dao.db, false, true, IeLevelUpdateQuery(event.level, event.id, event.userId, event.isNew))
            }
            else -> events.forEach { event ->
                performBlocking(dao.db, false, true) { dao.adapter.insert(it, event) }
            }
        }
        // An empty events list writes nothing.
        return Unit
    }
}
