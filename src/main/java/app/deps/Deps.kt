package app.deps

import androidx.compose.foundation.lazy.layout.y0_2
import app.auction.sync.UserRepository
import app.channel.MarketItemsStore
import app.trading.CoinsService
import app.tutorial.TutorialManager

/**
 * MarketItemViewModel's dependencies, as FeatureComponent resolves them: the market repository, the premium
 * state it observes (the user event use case, TutorialManager), the customization store, the user repository and the coins service.
 */
internal data class Deps(
    val marketRepository: y0_2,
    val dataSource: TutorialManager,
    val items: MarketItemsStore,
    val userRepository: UserRepository,
    val coinsRepository: CoinsService,
)
