/*
 * Wraps three shop calls on a coroutine gRPC stub. Each method builds a fresh request stamped with
 * the owner id from the authenticator, then passes the stub call to traceAndRetryGRPC with the
 * matching PartsMethods descriptor. Listing and regenerating return the same PartOfferList type
 * under two aliases, while buying returns a granted-part wrapper.
 */
package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.grpc.tracing.traceAndRetryGRPC
import app.shop.PartsMethods
import app.shop.GrantedPartWrapper as BuyResponse
import app.shop.PartOfferList as CharacterListLite
import app.shop.CoroutineGameStub
import app.shop.OwnerConfig
import app.shop.OwnerRef
import app.shop.OwnerRequest
import app.shop.PartOfferList as RegenerateResponse
import io.grpc.CallOptions

class AccountClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository,
) {
    /**
     * Public, so other code can make calls on this same stub. The authenticator-backed credentials
     * ride on every call made with these options.
     */
    val stub =
        CoroutineGameStub(
            channelContainer.channel,
            CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)),
            3,
        )

    suspend fun list(withReorder: Boolean): CharacterListLite {
        val owner =
            OwnerConfig
                .newBuilder()
                .apply {
                    // The owner id is read on each call rather than cached, so every request
                    // carries whatever the repository returns at that moment.
                    setOwnerId(authenticator.getFirebaseToken())
                    setWithReorder(withReorder)
                }
                .build()

        return traceAndRetryGRPC(PartsMethods.getListMethod()) { stub.listMatches(owner as OwnerConfig) }
    }

    suspend fun buy(id: String): BuyResponse {
        val ref =
            OwnerRef
                .newOwnedBuilder()
                .apply {
                    setOwnerId(authenticator.getFirebaseToken())
                    setId(id)
                }
                .build()

        return traceAndRetryGRPC(PartsMethods.getBuyMethod()) { stub.buyPlan(ref as OwnerRef) }
    }

    suspend fun regenerate(): RegenerateResponse {
        val owner =
            OwnerRequest
                .newBuilder()
                .apply { setOwnerId(authenticator.getFirebaseToken()) }
                .build()

        // The request holds only the owner id, with nothing item-specific in it.
        return traceAndRetryGRPC(PartsMethods.getRegenerateMethod()) { stub.regenerate(owner as OwnerRequest) }
    }
}
