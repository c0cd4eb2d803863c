/*
 * Screen state for the deals list: paging and loading flags, loaded deals, per-category counters,
 * the selected filter and the deal status.
 */
package app.deals3

import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.game.DealStatus
import app.selvovo.com.domain.models.DealItem

data class DealsState(
    val hideFilter: Boolean,
    val dataLoading: Boolean,
    val noMore: Boolean,
    val list: List<DealItem>,
    val countAll: Int,
    val countTrade: Int,
    val countWeek: Int,
    val countMouth: Int,
    val countProcessed: Int,
    val countCanceled: Int,
    val filter: DealsFilter,
    val dealStatus: DealStatus
)
