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
import app.selvovo.com.presentation.marketplace.models.Chest
import app.grpc.tracing.traceAndRetryGRPC

class PlayGrpcClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    /**
     * Calls on this stub carry AuthExecutorInterceptor credentials built from the authenticator.
     */
    val stub = CoroutineGameStub(
        channel = channelContainer.channel,
        callOptions = CallOptions.DEFAULT,
        variant = 0
    ).withCallCredentials(AuthExecutorInterceptor(authenticator))

    /**
     * useHp is sent as isFree; no language code is included. The answer's basket id and amounts come back as
     * the lucky ball's reward, with a chest basket's chest rewards as its chests: the money and points (coins, as the
     * reward mapper reads them) as the chest screen's prizes.
     */
    suspend fun play(useHp: Boolean): VelvoViaReward {
        val inputProto = (OwnerFreeStatus.newBuilder() as OwnerFreeStatusBuilder).apply {
            setOwnerId(authenticator.getFirebaseToken())
            setIsFree(useHp)
        }.build() as OwnerFreeStatus

        return traceAndRetryGRPC(getPlayMethod()) { stub.play(inputProto) }
            .let { result ->
                val chest = result.chestRewards
                val prizes = chest.moneyList.map { Chest.Prize.Money(it.amount.toDouble().toInt()) } +
                    chest.pointsList.map { Chest.Prize.Coins(it.amount.toDouble().toInt()) }
                VelvoViaReward(result.id, result.money, result.coins, result.exp, prizes)
            }
    }
}
