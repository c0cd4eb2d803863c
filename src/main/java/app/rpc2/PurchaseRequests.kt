/*
 * Sends two authenticated special-offer calls through a CoroutineGameStub: buying with a signature
 * and listing records for the current owner. Both requests carry the Firebase token as owner id.
 * Each runs through traceAndRetryGRPC with its SpecialOfferMethods descriptor and returns the
 * result untyped.
 */
package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.tracing.traceAndRetryGRPC
import app.shop.CoroutineGameStub
import app.shop.SpecialOfferMethods
import io.grpc.CallOptions
import app.shop.OwnerRef2
import app.shop.SignedOwnerRef
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder

class PurchaseRequests(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    
    /**
     * This stub is public, unlike the private stubs in the sibling classes, so callers can make
     * other calls with the same credentials.
     */
    val stub = CoroutineGameStub(channelContainer.channel, CallOptions.DEFAULT, 0).withCallCredentials(AuthExecutorInterceptor(authenticator))
    
    suspend fun buyItem(sign: String): Any? {
        val builder = SignedOwnerRef.newOwnedBuilder().apply {
            setOwnerId(authenticator.getFirebaseToken())
            setSign(sign)
        }
        
        val request = builder.build()
        // traceAndRetryGRPC receives the buy method descriptor along with the call, and the result
        // comes back untyped.
        return traceAndRetryGRPC(SpecialOfferMethods.getBuyMethod()) { stub.buyTicket(request as SignedOwnerRef) }
    }
    
    suspend fun listItems(): Any? {
        val builder = OwnerRef2.newBuilder().apply { setOwnerId(authenticator.getFirebaseToken()) }
        
        val request = builder.build()
        return traceAndRetryGRPC(SpecialOfferMethods.getListMethod()) { stub.listRecords(request as OwnerRef2) }
    }
}
