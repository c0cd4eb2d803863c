/*
 * Runs the stats client's auto-close calls for an order on the IO dispatcher and turns a prolonged
 * order into a deal.
 */
package app.auction.sync

import kotlinx.serialization.json.Json as JsonCodec
import app.mappers.toDeal
import app.rpc2.StatsService
import billing2.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TradeRepository(
    private val client: StatsService,
    private val json: JsonCodec,
    private val logger: Logger2
) {
    suspend fun autoCloseOrder(id: String) = withContext(Dispatchers.IO) {
        val order = client.prolongAutoClose(id)
        // The reply holds the order in its order field, and toDeal converts it using the codec and
        // logger.
        order.order.toDeal(json, logger)
    }
    suspend fun revokeAuto(id: String): Unit = withContext(Dispatchers.IO) {
        client.rollbackAutoClose(id)
    }
}
