/*
 * Fetches user statistics through a ServiceStub that is created once with the authenticator's call
 * credentials. It builds an OwnerDomain request and passes the call to traceAndRetryGRPC.
 */
package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.auth.ChannelHolder
import app.rewards.OwnerDomain
import app.rewards.SerializerHelper
import app.grpc.tracing.traceAndRetryGRPC
import app.grpc.auth.AuthExecutorInterceptor
import io.grpc.CallOptions

class UserStatsStub(
    channelContainer: ChannelHolder,
    val authenticator: AuthRepository,
) {
    // Default call options carrying the authenticator's call credentials
    val stub = ServiceStub(channelContainer.channel, CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)), 18)

    suspend fun getUserStatistics(
        userId: String?,
        domain: String,
    ): Any? {
        // A null userId falls back to the authenticator's token as the owner id, while a non-null
        // value is sent as given.
        val finalUserId = userId ?: authenticator.getFirebaseToken()
        val request = OwnerDomain.newBuilder().apply {
            setDomain(domain)
            setOwnerId(finalUserId)
        }
            .build()
        return traceAndRetryGRPC(SerializerHelper.getUserStatisticsMethod()) { stub.userStatistics(request as OwnerDomain) }
    }
}
