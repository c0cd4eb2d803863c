/*
 * Carries the timestamp store, environment and logger that a maintenance status flow reads.
 * observeMaintenanceStatus wraps this monitor in a new MaintenanceStatusCollector and passes
 * notifyActive through unchanged.
 */
package app.cache

import app.auction.sync.AppEnvironment
import app.auction.sync.SyncTimestampStore
import app.selvovo.game.MaintenanceStatus
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import kotlinx.coroutines.flow.Flow

class MaintenanceMonitor(
    val maintenanceRepository: SyncTimestampStore,
    buildConfigProvider: ObserveDealsPriceUseCase,
    val appRepository: AppEnvironment,
    val logger: Logger2
) {
    fun observeMaintenanceStatus(notifyActive: Boolean): Flow<MaintenanceStatus?> =
        MaintenanceStatusCollector(this, notifyActive)

    companion object
}
