package auctiondomain

import kotlinx.coroutines.flow.Flow

/**
 * Emits the active lot's new price each time the auction reports a price change.
 */
class ObserveAuctionChangePriceUseCase(private val priceChanges: Flow<Double>) {
    operator fun invoke(): Flow<Double> = priceChanges
}
