package app.auction

import auction.AuctionDetail

/**
 * detail is null until a load succeeds; while null, a price change triggers no reload.
 */
data class State(
    val isFinished: Boolean,
    val loading: Boolean,
    val timeAuction: Long,
    val detail: AuctionDetail?,
    val canBet: Boolean, // Track if user can bid on this lot
    )
