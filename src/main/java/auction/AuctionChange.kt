package auction

/**
 * The live feed's auction change (Feed.auctionChange): the lot's market item at its new current
 * price, as the decompiled feed parser of another version (DataSyncJob.parseMarketItem) reads it.
 */
class AuctionChange(val currentPrice: Double)
