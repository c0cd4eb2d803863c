package s6

import app.work.store.EventInsertAdapter
import androidx.room.RoomDatabase

/**
 * Created by DaoFactory for type 8; IeLevelBatchWriter writes through db.
 */
class IeLevelDao constructor(
    val db: RoomDatabase,
) {

    val adapter = EventInsertAdapter(16)

    companion object
}
