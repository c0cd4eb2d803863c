package auctiondomain

import app.auction.sync.AuctionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Emits the active lot's new price each time the auction reports a price change.
 */
class ObserveAuctionChangePriceUseCase(private val priceChanges: Flow<Double>) {
    operator fun invoke(): Flow<Double> = priceChanges
}

/**
 * The auction's price changes (the feed's auction change, which the auction screen and its bet dialog read): the lot on
 * sale now (the day's lots' first, as BetService's fetchActiveLot reads it), read every second past the repository's
 * cache, its price each time it differs from the last; a failed read gives nothing and the next read tries again.
 */
fun auctionPriceChanges(auctions: AuctionRepository): Flow<Double> = flow {
    while (true) {
        runCatching { auctions.auctionClient.getOneDayList().itemsList.first().currentPrice.toDouble() }.onSuccess { emit(it) }
        delay(1000L)
    }
}.distinctUntilChanged().flowOn(Dispatchers.IO)
