/*
 * Holds the database and one insert adapter, and has no queries.
 */
package s6

import app.work.store.EventInsertAdapter
import androidx.room.RoomDatabase

class DealCancelDao constructor(
    val db: RoomDatabase,
) {

    val adapter = EventInsertAdapter(17)

    companion object
}
