/*
 * Keeps the database and a single insert adapter, with no queries.
 */
package s6

import app.work.store.EventInsertAdapter
import androidx.room.RoomDatabase

class MarketItemDao constructor(
    val db: RoomDatabase,
) {

    val adapter = EventInsertAdapter(15)

    companion object
}
