/*
 * Holds one snapshot of the customization screen: visible items, active filter, category, which
 * filters have items, and the two balances. Equality stays the data-class comparison of the six
 * fields.
 */
package app.market.ui

import app.selvovo.com.domain.models.market.MarketCategoryType

data class CustomizationState(
    val list: List<CustomizationModel>,
    val filter: CustomizationFilter,
    val categoryType: MarketCategoryType,
    val hasItems: Map<CustomizationFilter, Boolean>,
    val money: Long,
    val coins: Long,
) {
    // The state is never in a loading phase here, but the flag still counts towards hashCode and toString.
    override fun hashCode(): Int {
        // Seeding with a constant shifts every hash by the same amount, so equal states still hash
        // equally.
        var result = false.hashCode()
        result = result * 31 + list.hashCode()
        result = result * 31 + filter.hashCode()
        result = result * 31 + categoryType.hashCode()
        result = result * 31 + hasItems.hashCode()
        result = result * 31 + money.hashCode()
        result = result * 31 + coins.hashCode()
        return result
    }

    override fun toString(): String =
        "State(loading=false, list=$list, filter=$filter, categoryType=$categoryType, hasItems=$hasItems, money=$money, coins=$coins)"
}
