/*
 * Deletes events by id through Room as a write inside a transaction, building one IN clause with a
 * placeholder per id and running it through EventDeleteAction in mode 0 so the changed-row count
 * comes back. The companion maps stored status text to EventDeliveryState.
 */
package app.analytics4

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.work.store.EventInsertAdapter
import com.eduscope.internal.storage.AnalyticsDatabase_Impl

internal class EventDao(val __db: AnalyticsDatabase_Impl) {
    private val __insertAdapterOfEventEntity: EventInsertAdapter

    suspend fun deleteByIds(eventIds: List<String>): Int {
        val _result = performSuspending(this.__db, false, true,
                EventDeleteAction(StringBuilder("DELETE FROM events WHERE event_id IN (").apply {
                    // Three ids give "DELETE FROM events WHERE event_id IN (?,?,?)", and the ids
                    // then bind to those placeholders in order.
                    appendPlaceholders(this@apply, eventIds.size)
                    append(")")
                }.toString(), eventIds, 0))
        return _result as Int
    }

    internal companion object {
        public fun toUploadStatus(value: String): EventDeliveryState = when (value) {
            "WAITING_FOR_CUSTOMER_ID" -> EventDeliveryState.WAITING_FOR_CUSTOMER_ID
            "READY" -> EventDeliveryState.READY
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }
    }

    init {
        this.__insertAdapterOfEventEntity = EventInsertAdapter(this, 7)
    }

}
