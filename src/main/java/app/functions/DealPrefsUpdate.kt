package app.functions

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * The app storage's update that records when the maintenance warning was last shown (epoch
 * seconds), the time SyncTimestampStore.loadLastSyncTime reads back.
 */
class DealPrefsUpdate(private val time: Long) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(prefs: Preferences): Preferences =
        prefs.toMutablePreferences().apply { this[longPreferencesKey("last_sync_timestamp")] = time }
}
