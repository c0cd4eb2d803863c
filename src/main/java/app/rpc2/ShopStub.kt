/*
 * Exposes two suspend shop calls over a CoroutineGameStub that is created once with the
 * authenticator's call credentials. Each call builds a request whose owner id is the
 * authenticator's token and passes the stub call to traceAndRetryGRPC.
 */
package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.auth.ChannelHolder
import app.shop.CoroutineGameStub
import app.shop.GeometryUtil
import app.shop.OwnerIdPayload
import app.shop.OwnerIdReply
import app.grpc.tracing.traceAndRetryGRPC
import app.grpc.auth.AuthExecutorInterceptor
import io.grpc.CallOptions

class ShopStub(
    channelContainer: ChannelHolder,
    val authenticator: AuthRepository,
) {
    // Default call options carrying the authenticator's call credentials
    val stub = CoroutineGameStub(channelContainer.channel, CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)), 2)

    /**
     * This method returns nothing, so any reply from buyChest is dropped. The item is chosen by
     * itemId, which is set as the request id.
     */
    suspend fun buyItem(
        itemId: String,
    ) {
        val request = OwnerIdPayload.newBuilder().apply {
            setOwnerId(authenticator.getFirebaseToken())
            setId(itemId)
        }.build()
        traceAndRetryGRPC(GeometryUtil.getBuyMethod()) { stub.buyChest(request as OwnerIdPayload) }
    }

    suspend fun listItems(): Any? {
        val request = OwnerIdReply.newBuilder().apply { setOwnerId(authenticator.getFirebaseToken()) }.build()
        return traceAndRetryGRPC(GeometryUtil.getListMethod()) { stub.listGuilds(request as OwnerIdReply) }
    }
}
