package s6

import app.work.store.DeleteAdapter
import app.work.store.EventInsertAdapter
import androidx.room.RoomDatabase

/**
 * Created by DaoFactory for type 3; also carries a delete adapter.
 */
class ClosedDealDao constructor(
    val db: RoomDatabase,
) {

    val insertAdapter = EventInsertAdapter(this, 18)

    val deleteAdapter = DeleteAdapter(4)

    companion object
}
