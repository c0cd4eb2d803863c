/*
 * Marketplace event that tells the UI which MarketplaceSection to open.
 */
package ads

import app.selvovo.com.presentation.marketplace.models.MarketplaceSection

class SectionSelected(val section: MarketplaceSection) : MarketplaceEvent
