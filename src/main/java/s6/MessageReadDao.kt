/*
 * Carries only the database and one insert adapter, with no queries.
 */
package s6

import app.work.store.EventInsertAdapter
import androidx.room.RoomDatabase

class MessageReadDao constructor(
    val db: RoomDatabase
) {

    val adapter = EventInsertAdapter(14)

    companion object
}
