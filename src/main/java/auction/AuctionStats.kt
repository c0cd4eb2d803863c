package auction

import java.io.Serializable

/**
 * The lot's bet figure shown beside it; a live override replaces value through copy.
 */
data class AuctionStats(
    val value: Double
) : Serializable
