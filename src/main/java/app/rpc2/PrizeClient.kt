/*
 * Talks to the ads campaign service to list prizes, register an ad id and claim a reward. Each
 * request carries the owner id plus an ad id and is sent through traceAndRetryGRPC with its
 * AdsCampaignMethods descriptor. Listing and rewarding take the ad id from the authenticator's
 * device token, while register sends the token the caller passes in.
 */
package app.rpc2

import analytics2.AdInfo
import analytics2.AdInfoLite
import analytics2.AdReference
import analytics2.AdsCampaignMethods
import analytics2.Transaction as Prize
import analytics2.Reward as RewardResult
import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.grpc.tracing.traceAndRetryGRPC
import achievements.ServiceStub
import io.grpc.CallOptions

class PrizeClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository,
) {

    private val stub =
        ServiceStub(
            channelContainer.channel,
            CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)),
            1,
        )

    suspend fun listPrizes(): List<Prize> {
        val request = AdReference.newBuilder()
            .apply {
                setAdId(authenticator.buildDeviceToken())
                setOwnerId(authenticator.getFirebaseToken())
            }
            .build()

        // Returns only the item list from the response, so callers never handle the envelope
        // message.
        return traceAndRetryGRPC(AdsCampaignMethods.getPrizesListMethod()) { stub.prizesList(request as AdReference) }.itemsList as List<Prize>
    }

    suspend fun register(token: String) {
        val request = AdInfo
            .newBuilder()
            .apply {
                setAdId(token)
                setOwnerId(authenticator.getFirebaseToken())
            }
            .build()

        // The response is discarded, so the caller sees only completion or an exception.
        traceAndRetryGRPC(AdsCampaignMethods.getRegisterMethod()) { stub.register(request as AdInfo) }
    }

    suspend fun reward(): RewardResult {
        val request = AdInfoLite.newBuilder()
            .apply {
                setAdId(authenticator.buildDeviceToken())
                setOwnerId(authenticator.getFirebaseToken())
            }
            .build()

        // Returns just the reward field rather than the whole response message.
        return traceAndRetryGRPC(AdsCampaignMethods.getRewardMethod()) { stub.reward(request as AdInfoLite) }.reward
    }
}
