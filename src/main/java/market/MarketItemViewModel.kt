package market

import androidx.lifecycle.ViewModel
import app.cache.TopAppsUseCase
import app.channel.MarketItemsStore
import app.domain.usecase.TaskDispatcher
import app.lazylayout.AuctionRepositoryHolder
import app.trading.CalculationViewModel
import app.trading.CoinsService
import app.tutorial.TutorialManager
import marketplace.MarketplaceUseCase
import ui.ErrorHandler

/**
 * The market item's view model as FeatureComponent builds it: no arguments, its use cases and services
 * set through properties. No class of this version has that shape and no screen reads a member, so it
 * holds what it is handed.
 */
class MarketItemViewModel : ViewModel() {
    lateinit var buyMarketItemUseCase: MarketplaceUseCase
    lateinit var emitSendUserEventUseCase: TutorialManager
    lateinit var emitAuctionEventsUseCase: AuctionRepositoryHolder
    lateinit var errorHandler: ErrorHandler
    lateinit var observeAppEventsUseCase: TopAppsUseCase
    lateinit var getUserUseCase: TaskDispatcher
    lateinit var userCustomizationService: MarketItemsStore
    lateinit var calculationService: CalculationViewModel
    lateinit var coinsService: CoinsService
}
