/*
 * Writes timestamp into one column of the workspec row whose id equals workSpecId. Case 0 sets
 * schedule_requested_at and yields ChangesCounter.countChanges for the connection; any other kind
 * sets last_enqueue_time and yields Unit.
 */
package app.work.store

import app.ads.appopen.ChangesCounter
import app.cache.sqlite.SqliteConnection

/** Work spec timestamp updates; [kind] selects the column written. */
class WorkSpecUpdateFunction(
    val timestamp: Long,
    val workSpecId: String,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val con = it as SqliteConnection
                // A timestamp other than -1 takes the row out of the -1 set that QueryFunction
                // case 0 selects from.
                val stmt = con.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?")
                try {
                    stmt.bindLong(1, timestamp)
                    stmt.bindText(2, workSpecId)
                    stmt.step()
                    ChangesCounter.countChanges(con)
                } finally {
                    stmt.close()
                }
            }
            else -> {
                val con = it as SqliteConnection
                val stmt = con.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?")
                try {
                    stmt.bindLong(1, timestamp)
                    stmt.bindText(2, workSpecId)
                    // An id matching no row changes nothing and raises no error.
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
        }
    }
}
