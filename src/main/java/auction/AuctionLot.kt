package auction

/** A lot as the auction page joins it to its market item: the item's id and the bid it stands at. */
data class AuctionLot(val itemId: Int, val bid: Double)
