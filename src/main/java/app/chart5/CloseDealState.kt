/*
 * Immutable state for closing a deal: loading flags, the optional deal item, tpAmount and
 * slAmount.
 */
package app.chart5

import app.selvovo.com.domain.models.DealItem

data class CloseDealState(
    val loading: Boolean,
    val dealItem: DealItem?,
    val loadingTPSL: Boolean,
    val tpAmount: Long,
    val slAmount: Long
)
