package app.cache

import app.analytics4.getCountryCodeCached
import app.auction.sync.AppEnvironment
import kotlinx.coroutines.flow.Flow

/**
 * Use cases built on the app repository: the mapped config flow,
 * the first top apps and the memory flow.
 */
class TopAppsUseCase(
    val appRepository: AppEnvironment,
    variant: Int,
) {

    /**
     * The app events: the app repository's update channel.
     */
    fun observeFeaturedApps(): Flow<Any?> = appRepository.appMemorySource.updates

    /**
     * Reads the settings snapshot once; a list of 8 or fewer entries is returned as is, a longer
     * one as a view over its first 8.
     */
    suspend fun loadTopApps(): List<Any?> {
        val topApps = appRepository.firebaseRemoteSource.configFlow.value.lobbyActions
        return if (topApps.size > 8) topApps.subList(0, 8) else topApps // at most 8 entries
    }

    fun memoryFlow(): Flow<Any?> = appRepository.appMemorySource.updates

    /** GetCountrySimCode: the country the SIM (else the network) reports, null when neither is known. */
    suspend fun load(): String? = appRepository.context.getCountryCodeCached()
}
