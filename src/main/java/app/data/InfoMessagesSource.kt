package app.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class InfoMessagesSource(val context: Context) {
    /**
     * Reads a single snapshot: first() takes the current value and stops collecting.
     */
    suspend fun getInfoMessages(): Map<*, *> {
        return AppDataStore.from(context).data.first().getInfoMessagesMap()
    }

    /** The flags a fresh storage starts with: not yet synced. */
    fun loadDefaultFeatureFlags(): Map<String, Boolean> = mapOf("last_synced" to false)

    /** Writes the first-start flags into the app storage's preference store. */
    suspend fun saveInitialFeatureFlags(flags: Map<String, Boolean>) {
        context.appStorageDataStore.edit { prefs ->
            flags.forEach { (name, value) -> prefs[booleanPreferencesKey(name)] = value }
        }
    }
}
