package auction

/** One of the day's lots on an auction page: the lot, the market item it sells and its current price. */
data class AuctionSummary(val lotId: Int, val marketItemId: Int, val bid: Double)
