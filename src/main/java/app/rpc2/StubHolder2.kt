/*
 * Holds one credentialed coroutine game stub on the shared channel, so callers can issue shop
 * calls directly without a client wrapper.
 */
package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.shop.CoroutineGameStub
import io.grpc.CallOptions

class StubHolder2(channelContainer: ChannelHolder, authenticator: AuthRepository) {
    val stub =
        CoroutineGameStub(
            channelContainer.channel,
            CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)),
            13,
        )
}
