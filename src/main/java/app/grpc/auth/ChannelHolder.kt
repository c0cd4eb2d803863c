package app.grpc.auth

import app.account.AuthStubs
import app.account.TokenRequest
import app.grpc.tracing.traceAndRetryGRPC
import io.grpc.ManagedChannel
import io.grpc.kotlin.ClientCalls

/**
 * JvmField exposes the channel to Java callers as a plain field, with no getter.
 */
class ChannelHolder(@JvmField
    val channel: ManagedChannel) {

    /** Signs in to the game server with a Firebase id token and returns the server's own token. */
    suspend fun fetchAuthToken(firebaseToken: String): String? {
        val request = TokenRequest.newBuilder().apply { setToken(firebaseToken) }.build() as TokenRequest
        val method = AuthStubs.getLoginMethod()
        return traceAndRetryGRPC(method) { ClientCalls.unaryRpc(channel, method, request) }.token
    }
}
