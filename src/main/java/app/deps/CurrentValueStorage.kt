package app.deps

import androidx.lifecycle.SavedStateHandle
import app.auction.sync.CurrencyRepository
import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.DealStatus
import app.selvovo.game.WeekTournamentDomains
import app.trading.CalculationViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ui.ErrorHandler

/**
 * The tournament trading screen's dependency bag (lost; app.locale2.TournamentTradingViewModel reads it): the screen's
 * saved state, the week tournament's calculation service, the week deals and their events, the app's error handler.
 */
class CurrentValueStorage(
    val savedStateHandle: SavedStateHandle,
    val trading: CalculationViewModel,
    val dealsRepository: WeekDeals,
    val errorHandler: ErrorHandler,
) {
    val dealEvents: WeekDeals get() = dealsRepository

    /** The week tournament's deals on the server, and the deals that the trade events open or close. */
    class WeekDeals(private val tradeRepository: CurrencyRepository) {
        suspend fun getDeals(status: DealStatus): List<DealItem> =
            tradeRepository.getDeals(WeekTournamentDomains.INSTANCE, status, null, null).items

        fun subscribe(): Flow<DealItem?> = flow { tradeRepository.collectDealEvents { emit(it) } }
    }
}
