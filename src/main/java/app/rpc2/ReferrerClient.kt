/*
 * Sends a referrer transfer for the current owner through a stub built once in init, with the
 * authenticator's call credentials attached. transferReferrer pairs the value from
 * authenticator.getFirebaseToken(), used as the owner id, with the given user id. It then runs the
 * call through traceAndRetryGRPC with the transfer method descriptor.
 */
package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.tracing.traceAndRetryGRPC
import app.grpc.auth.ChannelHolder
import app.rewards.ReferrerMethods
import app.rewards.UserOwnerIds
import app.grpc.auth.AuthExecutorInterceptor
import io.grpc.CallOptions

class ReferrerClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    private val stub: ServiceStub

    init {
        val channel = channelContainer.channel
        val callOptions = CallOptions.DEFAULT
        // Default call options with the authenticator's call credentials attached
        val credentials = AuthExecutorInterceptor(authenticator)
        stub = ServiceStub(channel, callOptions.withCallCredentials(credentials), 14)
    }

    suspend fun transferReferrer(
        userId: String?
    ) {
        val request = UserOwnerIds.newBuilder().apply {
            setOwnerId(
                authenticator.getFirebaseToken()
            )
            // The caller's userId goes into the request unchanged, alongside the owner id.
            setUserId(userId)
        }.build()
        traceAndRetryGRPC(ReferrerMethods.getTransferReferrerMethod()) { stub.transferReferrer(request) }
    }
}
