package auction

import java.io.Serializable

/** A market item's place in the auction (MarketItem.withAuction): the bid it stands at, and whether it is on sale. */
data class AuctionState(val bid: Double, val isOnAuction: Boolean) : Serializable
