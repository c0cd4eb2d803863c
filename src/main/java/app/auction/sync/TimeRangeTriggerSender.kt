package app.auction.sync

import app.ledger.ExchangeServiceGrpc
import app.ledger.StopLossTakeProfit
import result.sendRpc

internal class TimeRangeTriggerSender(
    private val repository: CurrencyRepository,
    private val key: String,
    private val from: Long,
    private val to: Long
) {
    suspend fun send() {
        val client = repository.client
        // from becomes the stop-loss amount and to the take-profit amount, so swapping the
        // arguments swaps the triggers.
        val request = StopLossTakeProfit.newBuilder()
            .setId(key)
            .setSlAmount(from)
            .setTpAmount(to)
            .build()
        sendRpc(ExchangeServiceGrpc.getChangeTriggersMethod()) {
            client.changeTriggers(request)
        }
    }
}
