package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.auth.ChannelHolder
import app.rewards.OwnerDomain
import app.rewards.SerializerHelper
import app.grpc.tracing.traceAndRetryGRPC as executeRpc
import com.mbridge.msdk.video.signal.communication.b_2
import io.grpc.CallOptions

class UserStatsStub(
    channelContainer: ChannelHolder,
    val authenticator: AuthRepository,
) {
    // Default call options carrying the authenticator's call credentials
    val stub = ServiceStub(channelContainer.channel, b_2.x(b_2.v(
        CallOptions.DEFAULT, "callOptions", CallOptions.DEFAULT, "callOptions", authenticator).let { credentials ->
            CallOptions.b(CallOptions.DEFAULT).apply { c = credentials }
        },channelContainer.channel, "channel", "callOptions" ), 18)

    suspend fun getUserStatistics(
        userId: String?,
        domain: String,
    ): Any? {
        val finalUserId = userId ?: authenticator.getFirebaseToken()
        val request = OwnerDomain.newBuilder().apply {
            setDomain(domain)
            setOwnerId(finalUserId)
        }
            .build()
        return executeRpc(SerializerHelper.getUserStatisticsMethod()) { stub.getUserAchievements(request) }
    }
}
