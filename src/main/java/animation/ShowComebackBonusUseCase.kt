/*
 * Decides whether the comeback bonus is due by comparing server time with the last stored show
 * timestamp plus two hours. shouldShowBonus reads that timestamp from the data store, and
 * saveShowTime writes the current server time through the repository delegate. A caller checks
 * first and saves only after the bonus has actually been shown, so the two-hour window restarts
 * from that moment.
 */
package animation

import app.adapter2.GenericDelegate
import app.data.ComebackBonusDataStore
import app.data.ContextHolder
import app.trading.ServerClock
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ShowComebackBonusUseCase(
    private val comebackBonusRepository: GenericDelegate,
    private val chronosService: ServerClock,
    private val logger: Logger2,
) {

    constructor(
        comebackBonusRepository: GenericDelegate,
        chronosService: ServerClock,
        buildConfigProvider: ObserveDealsPriceUseCase,
        logger: Logger2,
    ) : this(comebackBonusRepository, chronosService, logger)

    @Suppress("BooleanMethodIsAlwaysInverted")
    suspend fun shouldShowBonus(): Boolean {
        val lastSaveTime =
            ComebackBonusDataStore.from((comebackBonusRepository.c as ContextHolder).context).data
                .map { it.comebackLastTimestamp }
                .first()
        // Example: a last save at 10:00 server time gives a next show time of 12:00.
        val nextShowDateTime = lastSaveTime + TimeUnit.HOURS.toMillis(2L)

        logger.logDebug(SHOW_COMEBACK_BONUS_USE_CASE, "nextShow ${Date(nextShowDateTime)}")
        logger.logDebug(SHOW_COMEBACK_BONUS_USE_CASE, "now ${Date(chronosService.serverTime())}")

        // A zero timestamp means nothing was ever saved, so the bonus shows at once. Otherwise it
        // shows when server time reaches the two-hour mark, the mark itself included.
        val show = lastSaveTime == 0L || chronosService.serverTime() >= nextShowDateTime

        return show
    }

    suspend fun saveShowTime() {
        logger.logDebug(SHOW_COMEBACK_BONUS_USE_CASE, "save now ${Date(chronosService.serverTime())}")
        // Server time is stored rather than device time, so the check in shouldShowBonus compares
        // values from the same clock.
        comebackBonusRepository.updateTimestamp(timestamp = chronosService.serverTime())
    }

    companion object {
        const val SHOW_COMEBACK_BONUS_USE_CASE = "ShowComebackBonusUseCase"
    }
}
