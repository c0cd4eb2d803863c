package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.auth.ChannelHolder
import app.rewards.OwnerType
import app.rewards.RewardRequest
import app.rewards.PerksMethods
import app.grpc.tracing.traceAndRetryGRPC
import app.grpc.auth.AuthExecutorInterceptor
import io.grpc.CallOptions

/**
 * A stub for handling event operations, such as marking ads as viewed and completing tutorials.
 *
 * @property stub The ServiceStub used for RPC calls.
 * @property authenticator The authentication repository for obtaining tokens and locale information.
 */
class EventStub (channelContainer: ChannelHolder, private val authenticator: AuthRepository) {
    /**
     * Built once in init, so every call through this stub carries the same credential-bearing call
     * options.
     */
    private val stub: ServiceStub

    init {
        val channel = channelContainer.channel
        val base = CallOptions.DEFAULT
        // Call options carrying the authenticator's credentials
        val interceptor = AuthExecutorInterceptor(authenticator)

        stub = ServiceStub(channel, base.withCallCredentials(interceptor), 16)
    }

    /**
     * Marks an ad as viewed based on the provided ad type and reward type.
     *
     * @param adType The type of ad that was viewed.
     * @param rewardType The type of reward associated with the ad.
     */
    suspend fun markAdViewed(adType: String, rewardType: String) {
        // adType goes into the domain field. The owner is the current Firebase token.
        val request = RewardRequest.newBuilder()
            .apply {
                setOwnerId(authenticator.getFirebaseToken())
                setDomain(adType)
                setRewardType(rewardType)
            }
            .build()

        // The value from traceAndRetryGRPC is dropped, so callers of markAdViewed receive no
        // response.
        traceAndRetryGRPC(PerksMethods.getAdViewedMethod()) { stub.adViewed(request) }
    }

    /**
     * Marks the tutorial as completed for the specified tutorial type.
     *
     * @param tutorialType The type of tutorial that was completed.
     */
    suspend fun completeTutorial(tutorialType: String) {
        // The tutorial is recorded against the token read at call time.
        val request = OwnerType.newBuilder()
            .apply {
                setOwnerId(authenticator.getFirebaseToken())
                setType(tutorialType)
            }
            .build()

        // As with markAdViewed, the response is discarded and the function returns Unit.
        traceAndRetryGRPC(PerksMethods.getTutorialCompletedMethod()) { stub.tutorialCompleted(request) }
    }
}
