/*
 * Holds one MarketplacePromo as a FilterSpec, adding no behaviour of its own.
 */
package marketplace

import app.selvovo.com.presentation.marketplace.models.MarketplacePromo

internal class PromoRow(
    val item: MarketplacePromo
) : FilterSpec
