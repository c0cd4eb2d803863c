package app.auction.sync

import app.auth.flow.AuthRepository
import app.state2.PairChannelState
import auction.AuctionSummary
import auction.LotItem
import app.selvovo.game.Pagination
import billing2.Logger2
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json as JsonCodec
import s6.TournamentWinnerDao

/**
 * Provides the active auction lot, keeping the last one in memory together with the user token
 * it was loaded for.
 */
class AuctionRepository(
    private val auctionMemorySource: PairChannelState,
    val auctionClient: AuctionServiceClient,
    private val auctionDao: TournamentWinnerDao,
    private val authenticator: AuthRepository,
    private val json: JsonCodec,
    logger: Logger2,
) {

    /**
     * Returns the active auction [LotItem].
     *
     * The lot cached in memory is returned when it was stored for the current token and its
     * active period has not ended yet; otherwise it is loaded on the IO dispatcher.
     */
    suspend fun fetchSession(): LotItem {
        // Read first because the memory entry is valid only for the token it was stored with.
        val token = authenticator.getFirebaseToken()

        // Memory hit
        val cached = auctionMemorySource.pair
        // A hit needs the same token and a lot whose activeTo is still in the future; a lot ending
        // now counts as expired.
        if (
            cached != null &&
            cached.first == token &&
            (cached.second as LotItem).activeTo.after(Date())
        ) {
            return cached.second as LotItem
        }

        // On a miss, the network call runs on the IO dispatcher.
        return withContext(Dispatchers.IO) { fetchFromNetwork(token) }
    }

    // Loads the lot for the given token from the auction service and keeps it with that token; a
    // failing call leaves the previous entry in place.
    private suspend fun fetchFromNetwork(token: String): LotItem =
        auctionClient.fetchActiveLot(token).also { auctionMemorySource.pair = token to it }

    /** A page of the day's lots for the signed-in player (AppDataCoordinator's auction page), loaded on each call. */
    suspend fun fetchLots(count: Int, pageToken: String): Pagination<AuctionSummary> =
        auctionClient.fetchLots(authenticator.getFirebaseToken(), count, pageToken)
}
