package app.domain.usecase

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.game.Pagination
import auction.AuctionState
import auction.AuctionSummary
import h2.MarketItemsByIdsHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The second half of AppDataCoordinator's auction page (role 16, `z`): the market items of the page's lots
 * ([ids], looked up once each through the coordinator's MarketItemsByIdsHelper), each with the bid
 * its lot stands at, in the page's order. A lot whose item the market does not know is left out.
 */
class AuctionPageBlock(
    private val result: Pagination<*>,
    private val pageToken: String,
    private val coordinator: AppDataCoordinator,
    private val count: Int,
    private val ids: List<Int>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val items = (coordinator.f as MarketItemsByIdsHelper).getItems(ids)
        val page = (result.items as List<AuctionSummary>).mapNotNull { lot ->
            items.firstOrNull { it.id == lot.marketItemId }?.let { MarketItem.withAuction(it, AuctionState(lot.bid, true)) }
        }
        // A page that ends at the token it started from has nothing after it.
        return Pagination(result.token, result.hasMore && result.token != pageToken, page)
    }
}
