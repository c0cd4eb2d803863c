package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.auth.ChannelHolder
import credits.ChronosRequest
import credits.ChronosResponse
import credits.ChronosMethods
import app.interop.BonusAccrualRequest
import io.grpc.Metadata
import io.grpc.kotlin.ClientCalls
import app.grpc.auth.AuthExecutorInterceptor
import io.grpc.CallOptions

// Credits (the player's coins) RPC client; the stub carries the authenticator's call credentials.
class CoinsClient(
    channelContainer: ChannelHolder,
    val authenticator: AuthRepository,
) {
    val stub: ServiceStub

    init {
        val channel = channelContainer.channel
        val options = CallOptions.DEFAULT
        val callOptions = options
        val authInterceptor = AuthExecutorInterceptor(authenticator)
        val finalOptions = options.withCallCredentials(authInterceptor)
        stub = ServiceStub(channel, finalOptions, 7)
    }

    suspend fun getBalance(): Long {
        val builder = ChronosRequest.newBuilder()
        // The cast throws if getFirebaseToken returns null or a non-String.
        val userId = authenticator.getFirebaseToken() as String
        builder.setOwnerId(userId)
        val query = builder.build()
        // Called on the stub directly, not through traceAndRetryGRPC as in TournamentClient.
        val rpcMethod = stub.getChronos(query)
        // The cast throws ClassCastException if the call returns anything other than a
        // ChronosResponse.
        val response = rpcMethod as ChronosResponse
        return response.getAmount()
    }

    /** Adds [amount] coins to the player's balance on the server ([type] is the category, [reason] what earned them); answers the new balance. */
    suspend fun accrue(amount: Long, type: String, reason: String): Long {
        val request = BonusAccrualRequest.newBuilder().apply {
            setAmount(amount.toString())
            if (type == "BONUS_ACCURAL") setCategoryToBonusAccrual()
            setMessage(reason)
        }.build() as BonusAccrualRequest
        return ClientCalls.unaryRpc(stub.channel, ChronosMethods.getAccrueMethod(), request, stub.callOptions, Metadata()).getAmount()
    }
}
