package auctionbetstate

/**
 * State of the bet dialog: a typed customAmount takes precedence over amount, and a bet is only
 * placed when that amount is at least minBet.
 */
data class AuctionBetState(
    val isLoading: Boolean,
    val currentPrice: Double,
    val amount: Double,
    val minBet: Int,
    val customAmount: Double?,
)
