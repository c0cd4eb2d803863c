package dependencies

import androidx.lifecycle.SavedStateHandle
import app.channel.MarketItemsStore

/**
 * The customization screen's view model's dependencies (app.market.ui.MarketplaceViewModel; the bag's class was
 * lost): its arguments, the market items' selection, the global balance (CalculationViewModel), the coins
 * (CoinsService), the market's category pages and the player's items (both AppDataCoordinator).
 */
class AuthRepository(
    val savedStateHandle: SavedStateHandle,
    val marketItemsStore: MarketItemsStore,
    val calculations: Any,
    val coins: Any,
    val shopController: Any,
    val marketLoader: Any,
)
