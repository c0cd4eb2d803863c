/*
 * Persists analytics events to a Room database and per-owner long values in shared preferences,
 * scoping both by the owner id that the suspend provider returns on each call. Writes turn
 * EventData into an EventEntity with JSON-encoded extras and the current time, then run an
 * EventWriteAction in a write transaction. Reads fetch that owner's rows by timestamp and decode
 * the extras back.
 */
package app.analytics5

import android.content.Context
import analytics.events2.EventData
import analytics.events2.ExtraData
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import eventpayload.ExtraPayload
import eventstore.EventEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Stores analytics events in the database and per-owner long values in shared preferences.
 */
class AnalyticsRepository(
    private val analyticsDao: AnalyticsStore,
    private val json: Json,
    private val ownerIdProvider: suspend () -> String,
    val context: Context,
) {
    /** Lazily created preference store. */
    private val preferences by lazy { context.getSharedPreferences("analytics_storage", Context.MODE_PRIVATE) }

    suspend fun insertEvent(event: EventData) {
        val entity = toEntity(event)
        // Mode 0 makes EventWriteAction call the cache adapter's insert inside a non-read-only
        // transaction.
        performSuspending(analyticsDao.database, false, true, EventWriteAction(analyticsDao, entity, 0))
    }

    suspend fun upsertEvent(event: EventData) {
        val entity = toEntity(event)
        // Any nonzero mode, here 1, routes the row to the buffer adapter's handle instead.
        performSuspending(analyticsDao.database, false, true, EventWriteAction(analyticsDao, entity, 1))
    }

    suspend fun getPendingEvents(): List<EventData> {
        val ownerId = ownerIdProvider.invoke()
        // Read-only access without a transaction, bound to the owner id fetched just above.
        val list = performSuspending(analyticsDao.database, true, false) { pendingEvents(it, ownerId) }
        return list.map {
            val extra: ExtraPayload? = runCatching {
                // A null column throws here and, like malformed JSON, is caught by runCatching, so
                // the event gets an ExtraData with every field null.
                val extraJson = it.extraJson!!
                json.decodeFromString<ExtraPayload>(extraJson)
            }.getOrNull()
            EventData(
                it.id, it.key, it.value, it.ownerId,
                ExtraData(extra?.appsflyerId, extra?.screen, extra?.screenGroup, extra?.adsFormat, extra?.sessionId)
            )
        }
    }

    suspend fun readLong(key: String): Long {
        val prefs = preferences
        val ownerId = ownerIdProvider.invoke()
        // Keys are prefixed with the owner id, so owner "u1" and key "count" read "u1_count". A
        // missing key yields 0.
        return prefs.getLong("${ownerId}_$key", 0L)
    }

    suspend fun storeLong(key: String, value: Long) {
        val editor = preferences.edit()
        val ownerId = ownerIdProvider.invoke()
        // apply() writes asynchronously, so nothing here reports a failed write.
        editor.putLong("${ownerId}_$key", value).apply()
    }

    private suspend fun toEntity(event: EventData): EventEntity {
        val extra = event.extraData
        val payload = ExtraPayload(
            screen = extra.screen, screenGroup = extra.screenGroup,
            adsFormat = extra.adsFormat, sessionId = extra.sessionId,
            appsflyerId = extra.appsflyerId
        )
        val extraJson = json.encodeToString(payload)
        // The stored owner comes from the provider, not from event.ownerId, which is ignored.
        val ownerId = ownerIdProvider.invoke()
        return EventEntity(
            event.id, event.key, event.value,
            ownerId, extraJson, System.currentTimeMillis()
        )
    }

    // the owner's stored events, oldest first
    private fun pendingEvents(connection: SQLiteConnection, ownerId: String): List<EventEntity> =
        connection.prepare("SELECT `id`,`key`,`value`,`owner_id`,`extra_json`,`timestamp` FROM `analytics_events` WHERE `owner_id` = ? ORDER BY `timestamp`").use { statement ->
            statement.bindText(1, ownerId)
            val rows = ArrayList<EventEntity>()
            while (statement.step()) {
                // Column 4 is checked for null because extra_json is the only nullable column
                // read.
                rows.add(EventEntity(statement.getText(0), statement.getText(1), statement.getText(2), statement.getText(3), if (statement.isNull(4)) null else statement.getText(4), statement.getLong(5)))
            }
            rows
        }
}
