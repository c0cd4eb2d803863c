/*
 * Sorts market items so those with purchase info come ahead of those without; ties compare equal,
 * so a stable sort keeps their order.
 */
package app.selvovo.com.presentation.trader.statistic

import app.selvovo.com.domain.models.market.MarketItem
import kotlin.comparisons.compareValues

class NonNullFirstComparator : Comparator<MarketItem> {
    override fun compare(o1: MarketItem, o2: MarketItem): Int {
        return compareValues(o2.purchaseInfo != null, o1.purchaseInfo != null)
    }
}
