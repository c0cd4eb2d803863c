/*
 * Builds authenticated purchase and listing requests and sends each through traceAndRetryGRPC on a
 * coroutine stub. Both methods read the owner id from authenticator.getFirebaseToken() each time
 * they run. Each call pairs a PromoMethods descriptor for tracing with a stub method inside the
 * lambda, and these pairs are matched by hand.
 */
package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.shop.CoroutineGameStub
import app.shop.OwnerIdEvent
import app.shop.OwnerIdSignRequest
import app.shop.PromoMethods
import app.shop.PromoPurchase
import app.shop.EntryList as ItemsSummary
import io.grpc.CallOptions
import app.grpc.tracing.traceAndRetryGRPC

class InventoryClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    /**
     * Every call through this stub carries AuthExecutorInterceptor credentials built from the same authenticator
     * that supplies the owner id.
     */
    private val stub: CoroutineGameStub = CoroutineGameStub(
        channelContainer.channel,
        CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)),
        4
    )

    /**
     * itemId and sign are copied into the request as given, and the result of buyGem is returned
     * through traceAndRetryGRPC.
     */
    suspend fun buyItem(itemId: String, sign: String): PromoPurchase {
        val request = OwnerIdSignRequest
            .newBuilder()
            .apply {
                setOwnerId(authenticator.getFirebaseToken())
                setId(itemId)
                setSign(sign)
            }
            .build()

        // The request is built once outside the lambda, so every invocation of the lambda sends
        // the same message.
        return traceAndRetryGRPC(PromoMethods.getBuyMethod()) { stub.buyGem(request as OwnerIdSignRequest) }
    }

    /**
     * Sends only the owner id and returns the listOrders result through traceAndRetryGRPC.
     */
    suspend fun listItems(): ItemsSummary {
        val request = OwnerIdEvent
            .newBuilder()
            .apply { setOwnerId(authenticator.getFirebaseToken()) }
            .build()

        // As in buyItem, the prebuilt request is shared by every invocation of the lambda.
        return traceAndRetryGRPC(PromoMethods.getListMethod()) { stub.listOrders(request as OwnerIdEvent) }
    }
}
