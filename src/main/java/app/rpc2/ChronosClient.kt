package app.rpc2

import app.account.unaryMethod
import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import com.google.protobuf.Empty
import com.google.protobuf.Int64Value
import io.grpc.CallOptions
import io.grpc.Metadata
import io.grpc.kotlin.ClientCalls

/**
 * The game server's clock (the chronos service that ServerClock's sync asks, its ServerTimeRequest):
 * its generated holder and messages were lost, so the call is named here after the callers, with
 * the protobuf well-known messages (no request fields; the answer is the server's time in epoch ms).
 */
class ChronosClient(channelContainer: ChannelHolder, authenticator: AuthRepository) {
    private val channel = channelContainer.channel
    private val options = CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator))

    /** The server's time now, in epoch milliseconds. */
    suspend fun now(): Long =
        ClientCalls.unaryRpc(channel, NOW, Empty.getDefaultInstance(), options, Metadata()).value

    companion object {
        const val SERVICE_NAME = "chronos.Chronos"

        @JvmField
        val NOW = unaryMethod(SERVICE_NAME, "Now", Empty.getDefaultInstance(), Int64Value.getDefaultInstance())
    }
}
