/*
 * Event sent when an item without user data is chosen.
 */
package app.market.ui

import app.selvovo.com.domain.models.market.MarketItem

public data class NeedsSetupEffect(
    public val item: MarketItem,
) : CustomizationEvent
