package appusecases

import app.auction.sync.SyncTimestampStore
import java.time.LocalDateTime

/**
 * IsMaintenanceRequired (AppStartup2's start): the remote config names a maintenance, not a test
 * one, that is on now (after its start, before its end), as MaintenanceStatusCollector reads it.
 */
class IsMaintenanceRequiredUseCase(private val maintenanceRepository: SyncTimestampStore) {
    operator fun invoke(): Boolean {
        val maintenance = maintenanceRepository.remoteSource.configFlow.value.maintenance ?: return false
        if (maintenance.isTest) return false
        val now = LocalDateTime.now()
        return now.isAfter(maintenance.startDate) && now.isBefore(maintenance.endDate)
    }
}
