/*
 * Runs background upkeep for deals. loadCounts pulls limit counters from DealsService and stores
 * them locally. It then trims pending deals, hands an update task to the trade repository and runs
 * a closed-deals update on the IO dispatcher. retryStartup re-runs the referrer processor with
 * delayed, self-scheduled retries, and deleteTables empties the given tables one by one.
 */
package app.trading

import app.selvovo.game.DealsScope
import app.selvovo.game.WeekTournamentDomains
import app.auction.sync.ClosedDealsUpdate
import certificates.SwitchCallback
import app.sql.execute
import app.system.AppDatabase
import app.startup.AppStartup2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Фоновые задачи: синхронизация счетчиков лимитов, повторный запуск и очистка таблиц.
 */
class DealsMaintenanceTask() {

    /**
     * Загружает счетчики лимитов и синхронизирует их с локальным репозиторием
     */
    suspend fun loadCounts(dealsService: DealsService) {
        val map = dealsService.getLimitsState().counters
        val countsMutable = map.toMutableMap()
        // The week counter is reset to 0 in this copy whatever the server returned, so both the
        // local repository and the SwitchCallback see 0 for WEEK.
        countsMutable[DealsScope.WEEK] = 0
        dealsService.localDealsRepository.U(
            countsMutable[DealsScope.GLOBAL] ?: 0,
            countsMutable[DealsScope.WEEK] ?: 0
        )
        dealsService.pendingDeals = dealsService.pendingDeals.filter {
            it.scope == "GLOBAL"
        }
        val updateTask = SwitchCallback(
            dealsService,
            countsMutable
        )
        dealsService.tradeRepository.update(updateTask)
        // Failures of the closed-deals update are passed on to the caller.
        try {
            withContext(
                Dispatchers.IO,
                ClosedDealsUpdate(
                    dealsService.localDealsRepository,
                    WeekTournamentDomains.instance.domains
                )
            )
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Повторяет запуск не более 10 раз, выжидая 5 секунд после каждой неудачи.
     */
    suspend fun retryStartup(startup: AppStartup2, tries: Int) {
        if (tries > 10) {
            return
        }
        runCatching { startup.referrerProcessor.execute() }
            .onSuccess {
                return
            }
        // After a failure the next attempt is launched in the startup's coroutine scope after 5 s,
        // so this call returns without waiting for later tries; tries grows by one each round.
        delay(5000)
        startup.coroutineScope.launch {
            retryStartup(startup, tries + 1)
        }
    }

    suspend fun deleteTables(database: AppDatabase, tables: Array<String>) {
        for (table in tables) {
            database.execute("DELETE FROM `$table`")
        }
    }

}
