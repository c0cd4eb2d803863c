/*
 * Holds one MarketplaceItem as a FilterSpec, adding no behaviour of its own.
 */
package marketplace

import app.selvovo.com.presentation.marketplace.models.MarketplaceItem

internal class MarketplaceItemRow(
    val item: MarketplaceItem
) : FilterSpec
