package s6

import app.work.store.EventInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import entities.BreakingEntity

/**
 * Created by DaoFactory for type 5; holds one insert adapter. The cities' breakings (ie_breaking).
 */
class IeBreakingDao constructor(
    val db: RoomDatabase,
) {

    val adapter = EventInsertAdapter(13)

    /** The stored breaking of the city [id], or null. */
    suspend fun getBreaking(id: String): BreakingEntity? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT `id`, `name`, `expired_at` FROM ie_breaking WHERE id = ? LIMIT 1").use { query ->
            query.bindText(1, id)
            if (query.step()) BreakingEntity(query.getText(0), query.getText(1), query.getLong(2)) else null
        }
    }

    /** Stores [entity], replacing the city's earlier breaking. */
    suspend fun insertBreaking(entity: BreakingEntity) {
        performSuspending(db, false, true) { adapter.insert(it, entity) }
    }

    companion object
}
