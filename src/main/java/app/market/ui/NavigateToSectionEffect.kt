/*
 * Event asking the screen to open a given marketplace section.
 */
package app.market.ui

import app.selvovo.com.presentation.marketplace.models.MarketplaceSection

public data class NavigateToSectionEffect(
    public val section: MarketplaceSection,
) : CustomizationEvent
