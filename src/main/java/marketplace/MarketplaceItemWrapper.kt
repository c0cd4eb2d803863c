/*
 * Wraps a MarketplaceItem so it can be passed where an ActionMarker is expected.
 */
package marketplace

import app.selvovo.com.presentation.marketplace.models.MarketplaceItem

class MarketplaceItemWrapper(val item: MarketplaceItem): ActionMarker
