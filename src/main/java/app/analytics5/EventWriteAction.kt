package app.analytics5

import androidx.sqlite.SQLiteConnection
import eventstore.EventEntity

/** Writes one event through the DAO adapter selected by [mode]. */
internal class EventWriteAction(
    private val store: AnalyticsStore,
    private val event: EventEntity,
    private val mode: Int,   // 0 = cache adapter, anything else = buffer adapter
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // Any mode other than 0 goes to buffer; the repository passes 0 for insert, 1 for upsert.
        when (mode) {
            0 -> store.cache.insert(connection, event)
            else -> store.buffer.handle(connection, event)
        }
    }
}
