/*
 * Holds the bet dialog's display data, which AuctionBetCollector renders in mode 0.
 */
package auction.bet

data class State(
    val loading: Boolean,
    val activeBet: Double,
    val minBet: Double,
    val stepSize: Int,
    val userBet: Double?,
)
