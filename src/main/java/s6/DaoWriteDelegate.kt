/*
 * Writes one deal through ClosedDealDao's adapters on the connection Room supplies: mode 0
 * inserts, and any other mode goes to deleteAdapter.
 */
package s6

import androidx.sqlite.SQLiteConnection
import j6.DealEntity

class DaoWriteDelegate(
    val dao: ClosedDealDao,
    val deal: DealEntity,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(driver: Any?) {
        when (mode) {
            0 -> dao.insertAdapter.insert((driver as SQLiteConnection), deal)
            else -> dao.deleteAdapter.handle((driver as SQLiteConnection), deal)
        }
    }
}
