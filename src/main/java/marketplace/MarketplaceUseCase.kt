package marketplace

import androidx.compose.foundation.lazy.layout.AppDataCoordinator

/** The market repository's use cases (0 buy a market item, 1 the market screen's). */
class MarketplaceUseCase(val marketRepository: AppDataCoordinator, val variant: Int)
