package s6

import app.cache.sqlite.SqliteConnection
import j6.ClosedDeal

/**
 * Mode 0 inserts the deal through dao; any other mode deletes it.
 */
class DaoWriteDelegate(
    val dao: ClosedDealDao,
    val deal: ClosedDeal,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(driver: Any?) {
        when (mode) {
            0 -> dao.insertAdapter.insert((driver as SqliteConnection), deal)
            else -> dao.deleteAdapter.delete((driver as SqliteConnection), deal)
        }
    }
}
