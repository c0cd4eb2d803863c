/*
 * Wraps the shop gRPC stub for the signed-in user, using credentials from the authenticator. Both
 * methods send the Firebase token as the owner id and route the call through traceAndRetryGRPC.
 */
package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.shop.CodecFactory
import app.shop.CoroutineGameStub
import app.shop.RewardsResponse
import app.shop.ShopItemList
import io.grpc.CallOptions
import app.shop.OwnerIdRequest
import app.shop.OwnerIdRequest2
import app.grpc.tracing.traceAndRetryGRPC

class OrderService(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    private val stub = CoroutineGameStub(channelContainer.channel, CallOptions.DEFAULT, 0).withCallCredentials(AuthExecutorInterceptor(authenticator))

    /**
     * Sends the owner id together with the given pack id, and returns the rewards response as
     * received.
     */
    suspend fun buy(id: String): RewardsResponse {
        val request = OwnerIdRequest2.newBuilder()
            .apply {
                setOwnerId(authenticator.getFirebaseToken())
                setId(id)
            }
            .build()

        return traceAndRetryGRPC(CodecFactory.getBuyMethod()) {
            stub.buyPack(request as OwnerIdRequest2)
        }
    }

    /**
     * Only the owner id goes in the request, so the listing has no filter or paging.
     */
    suspend fun list(): ShopItemList {
        val request = OwnerIdRequest.newBuilder()
            .apply { setOwnerId(authenticator.getFirebaseToken()) }
            .build()

        return traceAndRetryGRPC(CodecFactory.getListMethod()) {
            stub.listEntries(request as OwnerIdRequest)
        }
    }
}
