package s6

import app.work.store.EventInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import valbeza.ValbeZa

/**
 * Created by DaoFactory for type 8; IeLevelBatchWriter writes through db. The cities' levels
 * (ie_levels) of each user.
 */
class IeLevelDao constructor(
    val db: RoomDatabase,
) {

    val adapter = EventInsertAdapter(16)

    /** Every level the user [userId] has stored. */
    suspend fun getAll(userId: String): List<ValbeZa> = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT `id`, `user_id`, `level`, `is_new` FROM ie_levels WHERE user_id = ?").use { query ->
            query.bindText(1, userId)
            buildList {
                while (query.step()) add(ValbeZa(query.getText(0), query.getText(1), query.getLong(2).toInt(), query.getLong(3) != 0L))
            }
        }
    }

    fun insertLevels(levels: List<ValbeZa>) {
        performBlocking(db, false, false, IeLevelBatchWriter(this, ArrayList(levels), 1))
    }

    fun updateLevels(levels: List<ValbeZa>) {
        performBlocking(db, false, false, IeLevelBatchWriter(this, ArrayList(levels), 0))
    }

    companion object
}
