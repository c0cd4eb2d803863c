/*
 * Claims rewards over gRPC for the signed-in player: either the daily reward or one reward picked
 * by id. Both methods build a request from the authenticator's uid and locale, run the stub call
 * inside traceAndRetryGRPC and return a SafePlayResult of GameResult.
 */
package app.purchase.flow

import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.shop.CoroutineGameStub
import io.grpc.CallOptions
import app.challenge3.ItemIdentity
import app.challenge3.OwnerLanguage
import app.challenge3.TraceUtils
import app.grpc.tracing.traceAndRetryGRPC

class RewardGrpcClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    /**
     * Every call on this stub carries AuthExecutorInterceptor credentials built from the authenticator.
     */
    private val stub = CoroutineGameStub(
        channel = channelContainer.channel,
        callOptions = CallOptions.DEFAULT
    ).withCallCredentials(AuthExecutorInterceptor(authenticator))

    suspend fun takeDailyReward(): SafePlayResult<GameResult> {
        val params = OwnerLanguage.newBuilder()
            .setOwnerId(authenticator.getUid())
            .setLanguageCode(authenticator.getLocale())
            .build()
        // Both methods pass the same TraceUtils.getTakeRewardMethod() descriptor, not one per stub
        // call.
        return traceAndRetryGRPC(TraceUtils.getTakeRewardMethod()) {
            stub.takeDailyRewardCall(params)
        }
    }

    suspend fun takeRewardById(id: String): SafePlayResult<GameResult> {
        // Same owner and locale as the daily claim, plus the id of the reward to take.
        val params = ItemIdentity.newBuilder()
            .setOwnerId(authenticator.getUid())
            .setLanguageCode(authenticator.getLocale())
            .setId(id)
            .build()

        return traceAndRetryGRPC(TraceUtils.getTakeRewardMethod()) {
            stub.takeRewardByIdCall(params)
        }
    }
}
