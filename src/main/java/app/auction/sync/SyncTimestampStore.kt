/*
 * Reads the last sync time stored under "last_sync_timestamp" in the app datastore.
 */
package app.auction.sync

import androidx.datastore.preferences.core.longPreferencesKey
import app.auth.flow.RemoteConfigRepository
import app.data.InfoMessagesSource
import app.data.appStorageDataStore as dataStore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import java.time.LocalDateTime

class SyncTimestampStore(
    val appStorage: InfoMessagesSource,
    val remoteSource: RemoteConfigRepository
) {
    /**
     * A missing key or an empty flow gives 0L, so 0 means no sync is recorded.
     */
    suspend fun loadLastSyncTime(): Long = appStorage.context.dataStore.data
        .map { it[longPreferencesKey("last_sync_timestamp")] }
        .firstOrNull() ?: 0L

    companion object {
        init {
            LocalDateTime.now()
        }
    }
}
