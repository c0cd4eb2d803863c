package client

import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.shop.CoroutineGameStub
import io.grpc.CallOptions

/**
 * The challenges' client that the graph hands to its local tournament source (binding 108): a
 * coroutine stub on the game server's channel whose calls carry the authenticator's credentials.
 * No caller in this version calls a member of it (the daily challenges go through
 * app.challenges' services).
 */
class ChallengeClient(channelContainer: ChannelHolder, authenticator: AuthRepository) {
    val stub = CoroutineGameStub(
        channelContainer.channel,
        CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)),
        0
    )
}
