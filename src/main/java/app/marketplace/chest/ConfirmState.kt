/*
 * Immutable snapshot the confirm-purchase dialog renders; the collector reads every field.
 */
package app.marketplace.chest

import app.selvovo.com.presentation.marketplace.models.MarketplaceItem
import app.numeric.value.ThingsItem

data class ConfirmState(
    val loading: Boolean,
    val item: MarketplaceItem,
    val isPurchased: Boolean,
    val withoutUI: Boolean,
    val purchasedThingsItem: ThingsItem?,
) {
    /**
     * Printed under the name State rather than ConfirmState.
     */
    override fun toString(): String =
        "State(loading=$loading, item=$item, isPurchased=$isPurchased, withoutUI=$withoutUI" +
            ", purchasedThingsItem=$purchasedThingsItem)"
}
