/*
 * Holds one MarketplaceSection as a FilterSpec, adding no behaviour of its own.
 */
package marketplace

import app.selvovo.com.presentation.marketplace.models.MarketplaceSection

internal class SectionRow(
    val section: MarketplaceSection
) : FilterSpec
