package tradercopy

import androidx.lifecycle.SavedStateHandle
import app.cache.TradeInteractor
import app.trading.CalculationViewModel
import app.tutorial.TutorialManager
import ui.ErrorHandler
import usecase.CreateDealUseCase

/**
 * What TraderDealCopyViewModel takes from the graph (lost; the view model reads these fields): its saved state (the
 * "deal" argument), the trade params of the global and the tournament domains, the error handler, the deal opener and
 * the global and the tournament calculation services (the balances the amount slider takes its share of), and the
 * player's premium state (the trading screen's isPremiumUseCase: a premium multiplier only for a premium player).
 */
class Dependencies(
    val savedStateHandle: SavedStateHandle,
    val primaryRates: TradeInteractor,
    val secondaryRates: TradeInteractor,
    val errorHandler: ErrorHandler,
    val dealCreator: CreateDealUseCase,
    val calculationService: CalculationViewModel,
    val calculationServiceWeek: CalculationViewModel,
    val isPremiumUseCase: TutorialManager,
)
