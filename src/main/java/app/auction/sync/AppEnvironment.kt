/*
 * Holds the logger, context, update channel, preferences, network monitor, storage and remote
 * config, and adds suspend helpers over them. Callers can read the device locale, push events into
 * the update channel, check the datastore for a sync marker, read the stored locale code, and seed
 * default feature flags when the datastore holds nothing.
 */
package app.auction.sync

import android.content.Context
import android.os.Build
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.auth.flow.RemoteConfigRepository
import app.data.InfoMessagesSource
import app.data.appStorageDataStore as dataStore
import app.grpc.auth.NetworkStateMonitor
import app.prefs.AppSettingsStore
import app.state2.UpdateChannelHolder
import app.work.store.ObserveDealsPriceUseCase
import analytics5.MessageCatalog
import billing2.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.util.Locale

class AppEnvironment(
    val logger: Logger2,
    coroutineScope: CoroutineScope,
    val context: Context,
    val appMemorySource: UpdateChannelHolder,
    val localPreferences: AppSettingsStore,
    val connectivityService: NetworkStateMonitor,
    val appStorage: InfoMessagesSource,
    val firebaseRemoteSource: RemoteConfigRepository,
    buildConfigProvider: ObserveDealsPriceUseCase
) {
    init {
        lazy(MessageCatalog(3))
    }

    fun currentLocale(): Locale? {
        // From API 24 the configuration holds a LocaleList, whose first entry is the primary
        // locale; older versions expose a single locale field. A null resources or configuration
        // yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources?.configuration?.locales?.get(0)
        } else {
            @Suppress("DEPRECATION")
            context.resources?.configuration?.locale
        }
    }

    /** Sends an app event (a UiEvent or a state change) to the app's update channel. */
    suspend fun emit(event: Any) = appMemorySource.updates.emit(event)

    // True when the emitted event had at least one subscriber.
    suspend fun isCountPositive(s: Any): Boolean {
        // The subscriber count is read after emit returns, so the answer reflects subscribers at
        // that moment.
        appMemorySource.updates.emit(s)
        return appMemorySource.updates.subscriptionCount.value > 0
    }

    /**
     * Only the presence of the "last_synced" key is checked, not its value, so a stored false
     * still counts as not empty; only the first snapshot is read.
     */
    suspend fun isStorageEmpty(): Boolean {
        return !appStorage.context.dataStore.data
            .map { it.contains(booleanPreferencesKey("last_synced")) }
            .first()
    }

    /** The language the player chose (the preferences' `key_locale`); empty while none is stored. */
    suspend fun getLocaleCode(): String = localPreferences.prefs.getString("key_locale", "") ?: ""

    /**
     * Defaults are seeded only when the first snapshot has no entries (or none arrives); any
     * existing key, even an unrelated one, skips seeding, so it runs at most while storage is
     * blank.
     */
    suspend fun loadInitialData() = withContext(Dispatchers.IO) {
        if (appStorage.context.dataStore.data
                .firstOrNull()?.asMap().isNullOrEmpty()
        ) {
            val defaults = appStorage.loadDefaultFeatureFlags()
            appStorage.saveInitialFeatureFlags(defaults)
        }
    }

    companion object
}
