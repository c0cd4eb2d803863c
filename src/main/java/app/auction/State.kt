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
    ) {
    // The info page's figures (lost members): the player's bet on the lot, the lot's price now, the raise step (no step is served).
    val yourBetPrice get() = detail?.stats?.value ?: 0.0
    val auctionBetPrice get() = detail?.item?.currentPrice ?: 0.0
    val betStep get() = 1
}
