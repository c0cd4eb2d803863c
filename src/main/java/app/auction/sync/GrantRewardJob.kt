/*
 * Places a light bet with the stored id and amount through the owner's auction client.
 */
package app.auction.sync

internal class GrantRewardJob(
    private val owner: AuctionRepository,
    private val id: Int,
    private val amount: Double
) {
    suspend fun grant() {
        owner.auctionClient.placeBetLight(
            betId = id,
            amount = amount
        )
    }
}
