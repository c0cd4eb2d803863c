/*
 * Records one bet with its owner, amount, target lot, creation time and event.
 */
package auction

import java.util.Date

data class AuctionBet (
    val id: Int,
    val ownerId: String,
    val amount: Double,
    val lotId: Int,
    val createdAt: Date,
    val event: BetEvent
)
