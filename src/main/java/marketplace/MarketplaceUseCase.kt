package marketplace

import androidx.compose.foundation.lazy.layout.y0_2

/** The market repository's use cases (0 buy a market item, 1 the market screen's). */
class MarketplaceUseCase(val marketRepository: y0_2, val variant: Int)
