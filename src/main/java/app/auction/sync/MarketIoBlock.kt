package app.auction.sync

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.rpc2.ItemStub
import auction.AuctionLot
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AppDataCoordinator's `s` (the auction role's market items) runs this on the IO dispatcher against the market
 * repository (AppDataCoordinator role 25, whose `c` is the market's client): the lots of the market items whose
 * ids [ids] names, each at the price the market asks for it. Kind 1 is the only one the build passes.
 */
class MarketIoBlock(
    private val marketRepository: AppDataCoordinator,
    private val ids: List<*>,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val wanted = ids.map { it as Int }
        if (wanted.isEmpty()) return emptyList<AuctionLot>()
        val items = (marketRepository.c as ItemStub).fetchAll(ids = emptyList(), filters = wanted).itemsList
        return items.map { AuctionLot(it.id, it.price.toDoubleOrNull() ?: 0.0) }
    }
}
