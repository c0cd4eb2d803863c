package app.purchase.flow

import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.shop.CoroutineGameStub
import io.grpc.CallOptions
import app.challenge3.OwnerFreeStatus
import result.getPlayMethod
import app.grpc.tracing.traceAndRetryGRPC

class PlayGrpcClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    /**
     * Calls on this stub carry AuthExecutorInterceptor credentials built from the authenticator.
     */
    private val stub = CoroutineGameStub(
        channel = channelContainer.channel,
        callOptions = CallOptions.DEFAULT
    ).withCallCredentials(AuthExecutorInterceptor(authenticator))

    /**
     * useHp is sent as isFree; no language code is included.
     */
    suspend fun play(useHp: Boolean): SafePlayResult<GameResult> {
        val inputProto = OwnerFreeStatus.newBuilder()
            .setOwnerId(authenticator.getUid())
            .setIsFree(useHp)
            .build()

        return traceAndRetryGRPC(getPlayMethod()) { stub.playCall(inputProto) }
    }
}
