/*
 * Holds one immutable snapshot of the dialog's UI state. CustomizationItemCollector reads it to
 * redraw the dialog; error and photoUrl are not read there.
 */
package app.customization.item

import app.selvovo.com.domain.models.market.MarketItem

data class CustomizationItemState(
    val item: MarketItem,
    val bought: Boolean,
    val loading: Boolean,
    val error: Boolean,
    val isActivateItem: Boolean,
    val displayName: String,
    val photoUrl: String,
    val customization: List<MarketItem>
) {
    /**
     * Prints with a "State(" prefix instead of the class name, listing every property in
     * declaration order.
     */
    override fun toString(): String =
        "State(item=" + item + ", bought=" + bought + ", loading=" + loading + ", error=" + error +
            ", isActivateItem=" + isActivateItem + ", displayName=" + displayName + ", photoUrl=" + photoUrl +
            ", customization=" + customization + ")"
}
