package app.deps

import app.channel.MarketItemsStore
import app.domain.user.GetCurrentUserInfoUseCase
import app.rpc2.ItemStub
import app.trading.CoinsService
import calculation.CalculationService

/**
 * The customization item dialog's view model's dependencies (app.customization.item.MarketItemViewModel; the bag's
 * class was lost): the global balance, the coins, the market items' selection (its changes and the player's
 * selected items), the player's info and the market's item service, whose Buy the buy job calls.
 */
class Deps(
    val userRepository: CalculationService,
    val coinsRepository: CoinsService,
    val marketRepository: MarketItemsStore,
    val dataSource: GetCurrentUserInfoUseCase,
    val items: MarketItemsStore,
    val itemService: ItemStub,
)
