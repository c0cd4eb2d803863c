package app.lazylayout

import app.auction.sync.AuctionRepository

class AuctionRepositoryHolder(auctionRepository: AuctionRepository, variant: Int) {

    /**
     * Every variant, including unlisted ones, yields the same passed-in repository.
     */
    val auctionRepository: AuctionRepository = when (variant) {
        1 -> auctionRepository
        2 -> auctionRepository
        3 -> auctionRepository
        4 -> auctionRepository
        else -> auctionRepository
    }
}
