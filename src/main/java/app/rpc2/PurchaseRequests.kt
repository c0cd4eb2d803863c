package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.tracing.traceAndRetryGRPC as executeRpc
import app.shop.CoroutineGameStub
import app.game.GameServiceGrpc
import app.shop.OwnerRef2
import app.shop.SignedOwnerRef
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder

class PurchaseRequests(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    
    /**
     * Every call on this stub carries credentials built from authenticator.
     */
    private val stub = CoroutineGameStub(channelContainer.channel).withCallCredentials(AuthExecutorInterceptor(authenticator))
    
    suspend fun buyItem(sign: String): Any? {
        // The owner id comes from authenticator. Only the sign comes from the caller.
        val builder = SignedOwnerRef.newOwnedBuilder()
            .setOwnerId(authenticator.getFirebaseToken())
            .setSign(sign)
        
        val request = builder.build()
        // executeRpc receives the buy method descriptor along with the call, and the result comes
        // back untyped.
        return executeRpc(GameServiceGrpc.getBuyMethod()) { stub.buyMethod(request) }
    }
    
    suspend fun listItems(): Any? {
        val builder = OwnerRef2.newBuilder()
            .setOwnerId(authenticator.getFirebaseToken())
        
        val request = builder.build()
        // The request carries only the owner id. The result comes back untyped.
        return executeRpc(GameServiceGrpc.getListMethod()) { stub.listMethod(request) }
    }
}
