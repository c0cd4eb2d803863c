package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.grpc.tracing.traceAndRetryGRPC
import app.rewards.BonusClaimRequest
import app.rewards.BonusProgress
import app.rewards.DailyBonusMethods
import app.rewards.OwnerRequest
import app.rewards.RewardsContainer
import io.grpc.CallOptions

/**
 * The daily bonuses' client that AppComponent and UserRepository name (lost; its two calls are
 * the ones its resume frames re-enter: fetchList and takeBonus of a day), for the signed-in owner.
 */
class BonusChannelClient(channelContainer: ChannelHolder, private val authenticator: AuthRepository) {
    private val stub = ServiceStub(channelContainer.channel, CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)), 0)

    suspend fun fetchList(): BonusProgress {
        val request = OwnerRequest.newBuilder().apply { setOwnerId(authenticator.getFirebaseToken()) }.build() as OwnerRequest
        return traceAndRetryGRPC(DailyBonusMethods.getListMethod()) { stub.listV7(request) }
    }

    suspend fun takeBonus(day: Int): RewardsContainer {
        val request = BonusClaimRequest.newBuilder().apply {
            setOwnerId(authenticator.getFirebaseToken())
            setBonusDay(day)
        }.build()
        return traceAndRetryGRPC(DailyBonusMethods.getTakeBonusMethod()) { stub.takeBonus(request) }
    }
}
