/*
 * Immutable snapshot of the opened-deals screen: loading flag, deal list, per-filter counts,
 * active filter and premium status.
 */
package app.deals4

import app.selvovo.com.domain.models.DealsFilter

data class State(
    val isTournament: Boolean,
    val loading: Boolean,
    val list: List<OpenDealModel>,
    val countAll: Int,
    val countTrade: Int,
    val countWeek: Int,
    val countProcessing: Int,
    val countMouth: Int = 0,
    val filter: DealsFilter,
    val isPremium: Boolean,
)
