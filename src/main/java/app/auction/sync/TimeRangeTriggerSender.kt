/*
 * Sends one trigger change for a key through the repository's gRPC stub, wrapped by
 * traceAndRetryGRPC with the change-triggers method.
 */
package app.auction.sync

import app.ledger.TypefaceCreator as ExchangeServiceGrpc
import app.ledger.StopLossTakeProfit
import app.grpc.tracing.traceAndRetryGRPC as sendRpc

internal class TimeRangeTriggerSender(
    private val repository: CurrencyRepository,
    private val key: String,
    private val from: Long,
    private val to: Long
) {
    suspend fun send() {
        val client = repository.client
        // from becomes the stop-loss amount and to becomes the take-profit amount.
        val request = StopLossTakeProfit.newBuilder()
            .apply { setId(key); setSlAmount(from); setTpAmount(to) }
            .build() as StopLossTakeProfit
        sendRpc(ExchangeServiceGrpc.getChangeTriggersMethod()) {
            client.stub.triggerChanges(request)
        }
    }
}
