/*
 * Turns the maintenance window from the remote config into a stream of statuses, one per second.
 * Before the notify window the status is null. Between startNotifyDate and startDate it is a
 * Warning, after startDate it is a Countdown, and after endDate the stream ends. Each collect call
 * reads the settings once, then loops until its coroutine is cancelled or the window closes. Side
 * effects go through the environment's isCountPositive and the app storage data store.
 * notifyActive decides whether the end is signalled with StateCancelled.
 */
package app.cache

import app.selvovo.game.Countdown
import app.selvovo.game.DefaultDomain
import app.selvovo.game.MaintenanceStatus
import app.selvovo.game.Warning
import app.data.appStorageDataStore
import app.event.StateCancelled
import app.event.StateError
import app.functions.DealPrefsUpdate
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class MaintenanceStatusCollector(
    private val manager: MaintenanceMonitor,
    private val notifyActive: Boolean
) : Flow<MaintenanceStatus?> {
    override suspend fun collect(collector: FlowCollector<MaintenanceStatus?>) {
        val workStore = manager.maintenanceRepository
        val orderManager = manager.appRepository
        val logger = manager.logger

        // Get maintenance settings
        val maintenance = workStore.remoteSource.configFlow
            .value.maintenance ?: return

        // A test window yields no statuses, and the flow completes without emitting.
        if (maintenance.isTest) return

        // If maintenance has already ended
        if (maintenance.endDate.isBefore(LocalDateTime.now())) {
            // With notifyActive set, the end is reported even though no status was ever emitted.
            if (notifyActive) orderManager.isCountPositive(StateCancelled.INSTANCE)
            return
        }

        // Monitoring loop
        var lastUpdate: MaintenanceStatus? = null
        while (currentCoroutineContext().isActive) {
            val now = LocalDateTime.now()

            // The branches are checked in order. Take start 10:00, end 12:00 and notify 9:00: at
            // 9:30 this gives a Warning with 1800 s left, at 11:00 a Countdown of 3600 s, and at
            // 8:00 null. At exactly startDate neither isBefore nor isAfter holds, so that tick
            // yields null.
            val update = when {
                now.isAfter(maintenance.endDate) -> DefaultDomain.INSTANCE

                now.isBefore(maintenance.startDate) && now.isAfter(maintenance.startNotifyDate) -> {
                    val duration = Duration.between(now, maintenance.startDate).seconds
                    // The last field is replaced below with the seconds until the message is due
                    // again.
                    Warning(maintenance.startDate, maintenance.endDate, duration, 0)
                }

                now.isAfter(maintenance.startDate) -> {
                    val remainingDuration = Duration.between(now, maintenance.endDate).seconds
                    Countdown(remainingDuration)
                }

                else -> null
            }
            val stepStat = when {
                update is Countdown -> {
                    // The call is skipped only when the new Countdown equals the status emitted on
                    // the previous tick.
                    if (update != lastUpdate) {
                        orderManager.isCountPositive(StateError.INSTANCE)
                    }
                    update
                }

                update == DefaultDomain.INSTANCE -> {
                    if (notifyActive) {
                        orderManager.isCountPositive(StateCancelled.INSTANCE)
                    }
                    // Returning completes the flow, so collectors see the stream end once the
                    // window closes.
                    return
                }

                update is Warning -> {
                    val lastSyncTime = workStore.loadLastSyncTime()
                    val nowSeconds = now.toEpochSecond(ZoneOffset.UTC)
                    // skipMessageHour counts hours and is added to lastSyncTime as seconds. For
                    // example, 2.0 hours after a sync at 1,000,000 gives 1,007,200, and the
                    // message is due again only once nowSeconds passes that.
                    val nextShowTime = (3600 * maintenance.skipMessageHour + lastSyncTime).toLong()

                    if (nextShowTime < nowSeconds) {
                        orderManager.isCountPositive(StateError.INSTANCE)
                        // With skipMessageHour at 0 the stored time is the maintenance end;
                        // otherwise it is the current second.
                        val dealOpenedTime = if (maintenance.skipMessageHour == 0.0) {
                            maintenance.endDate.toEpochSecond(ZoneOffset.UTC)
                        } else {
                            nowSeconds
                        }
                        workStore.appStorage.context.appStorageDataStore.updateData(DealPrefsUpdate(
                            dealOpenedTime
                        ))
                    }
                    // The emitted Warning keeps the computed fields and carries nextShowTime -
                    // nowSeconds, which is negative on a tick where the message was due.
                    Warning(update.startDate, update.endDate, update.timeLeft, nextShowTime - nowSeconds)
                }

                // Outside every window null is emitted and the loop keeps running.
                update == null -> update
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }


            // Every status, null included, is logged and emitted and then kept for the Countdown
            // comparison. The delay sets the one-second tick and is where cancellation can end the
            // loop.
            logger.logInfo("Maintenance", "Status: $stepStat")
            collector.emit(stepStat)
            lastUpdate = stepStat
            delay(1000)
        }

    }
}
