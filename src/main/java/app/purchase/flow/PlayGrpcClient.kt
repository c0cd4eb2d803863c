package app.purchase.flow

import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.shop.CoroutineGameStub
import io.grpc.CallOptions
import app.challenge3.OwnerFreeStatus
import app.challenge3.OwnerFreeStatusBuilder
import app.challenge3.PlayMethods.getPlayMethod
import app.velvovia.VelvoViaReward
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
        callOptions = CallOptions.DEFAULT,
        variant = 0
    ).withCallCredentials(AuthExecutorInterceptor(authenticator))

    /**
     * useHp is sent as isFree; no language code is included. The answer's basket id and amounts come back as
     * the lucky ball's reward (its chests: none, the answer names none).
     */
    suspend fun play(useHp: Boolean): VelvoViaReward {
        val inputProto = (OwnerFreeStatus.newBuilder() as OwnerFreeStatusBuilder).apply {
            setOwnerId(authenticator.getFirebaseToken())
            setIsFree(useHp)
        }.build() as OwnerFreeStatus

        return traceAndRetryGRPC(getPlayMethod()) { stub.play(inputProto) }
            .let { VelvoViaReward(it.id, it.money, it.coins, it.exp, emptyList()) }
    }
}
