package app.lazylayout

import app.auction.sync.AuctionRepository
import auction.AuctionDetail
import auction.AuctionStats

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

    /**
     * The lost use cases' call (the lot on sale now, a lot's detail by [id]): the server serves one lot a day and no
     * lot by id, so either is the lot on sale now, with no bet of the player's counted.
     */
    suspend operator fun invoke(id: Int = 0) = AuctionDetail(auctionRepository.fetchSession(), AuctionStats(0.0))
}
