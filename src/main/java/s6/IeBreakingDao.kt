package s6

import app.work.store.EventInsertAdapter
import androidx.room.RoomDatabase

/**
 * Created by DaoFactory for type 5; holds one insert adapter.
 */
class IeBreakingDao constructor(
    val db: RoomDatabase,
) {

    val adapter = EventInsertAdapter(13)

    companion object
}
