package challenges

import app.selvovo.com.presentation.marketplace.models.MarketplaceSection

/**
 * Событие: открыть маркетплейс на разделе [section].
 */
class MarketplaceSectionHolder(val section: MarketplaceSection)
