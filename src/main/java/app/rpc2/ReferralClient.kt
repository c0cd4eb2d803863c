/*
 * Covers the referral flow: fetching the caller's link, receiving referral records, submitting a
 * code and reading stats. Every request is built fresh, with the owner id read from the
 * authenticator at call time. Each call passes its ReferralStubs descriptor to traceAndRetryGRPC
 * together with the stub invocation.
 */
package app.rpc2

import app.account.OwnerIdMessage
import app.account.OwnerReferral
import app.account.OwnerRequest
import app.account.ReferralCodeInfo
import app.account.Link as ReferralLink
import app.account.ReferralRecords as ReferralReceiveStatus
import app.account.ReferralStats
import app.account.ReferralStubs
import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.grpc.tracing.traceAndRetryGRPC
import achievements.ServiceStub
import io.grpc.CallOptions

class ReferralClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository,
) {
    /**
     * This stub is private, unlike the one in AccountClient, so referral calls go only through the
     * methods below. The authenticator's credentials are attached to every call.
     */
    private val stub =
        ServiceStub(
            channelContainer.channel,
            CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)),
            4,
        )

    suspend fun getReferralLink(): ReferralLink {
        val owner =
            OwnerRequest
                .newBuilder()
                .apply { setOwnerId(authenticator.getFirebaseToken()) }
                .build()

        return traceAndRetryGRPC(ReferralStubs.getReferralLinkMethod()) { stub.referralLink(owner as OwnerRequest) }
    }

    suspend fun receive(): ReferralReceiveStatus {
        val request =
            OwnerReferral
                .newBuilder()
                .apply { setOwnerId(authenticator.getFirebaseToken()) }
                .build()

        // The request holds only the owner id. It goes to the receiveV2 call, and the whole
        // records message is returned.
        return traceAndRetryGRPC(ReferralStubs.getReceiveMethod()) { stub.receiveV2(request as OwnerReferral) }
    }

    suspend fun set(referralCode: String) {
        val request =
            ReferralCodeInfo
                .newBuilder()
                .apply {
                    setOwnerId(authenticator.getFirebaseToken())
                    setReferralCode(referralCode)
                }
                .build()

        // Nothing from the response is returned, so the caller sees only completion or an
        // exception.
        traceAndRetryGRPC(ReferralStubs.getSetMethod()) { stub.set(request as ReferralCodeInfo) }
    }

    suspend fun stats(): ReferralStats {
        val request =
            OwnerIdMessage
                .newBuilder()
                .apply { setOwnerId(authenticator.getFirebaseToken()) }
                .build()

        // This call carries only the owner id, the same as receive and getReferralLink.
        return traceAndRetryGRPC(ReferralStubs.getStatsMethod()) { stub.stats(request) }
    }
}
