package app.functions2

import app.auction.sync.AuctionRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AppDataCoordinator's auction page (role 16, `z`) runs this on the IO dispatcher: a page of the day's lots,
 * [count] of them after [pageToken], from the auction repository. Kind 3 is the only one the
 * build passes.
 */
internal class PageRequestBlock(
    private val auctionRepository: AuctionRepository,
    private val count: Int,
    private val pageToken: String,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = auctionRepository.fetchLots(count, pageToken)
}
