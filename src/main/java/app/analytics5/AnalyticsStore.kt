package app.analytics5

import androidx.room.RoomDatabase
import app.work.store.DeleteAdapter
import app.work.store.EventInsertAdapter

/**
 * DAO for analytics events: holds the database and the two adapters that write event rows.
 */
class AnalyticsStore(
    __db: RoomDatabase,
) {
    /**
     * Adapters are built once here and reused by every EventWriteAction on this store.
     */
    val database: RoomDatabase = __db
    val cache: EventInsertAdapter = EventInsertAdapter(10)
    val buffer: DeleteAdapter = DeleteAdapter(3)
}
