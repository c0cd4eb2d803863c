/*
 * Fetches the achievement name list for the current owner. It sends one request whose owner id is
 * the Firebase token, through traceAndRetryGRPC with the achievements list descriptor.
 */
package app.rpc2

import app.auth.flow.AuthRepository
import achievements.AchievementsGrpc
import achievements.OwnerIdRequest
import achievements.RewardItemList as AchievementNamesList
import achievements.ServiceStub
import app.grpc.auth.AuthExecutorInterceptor
import io.grpc.CallOptions
import app.grpc.tracing.traceAndRetryGRPC

class ListClient(
    channelContainer: app.grpc.auth.ChannelHolder,
    private val authenticator: AuthRepository
) {
    /**
     * Calls through this stub carry AuthExecutorInterceptor credentials built from the same authenticator.
     */
    private val stub: ServiceStub = ServiceStub(
        channelContainer.channel,
        CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)),
        0
    )

    suspend fun listNames(): AchievementNamesList {
        // The token is read once per call, before the request is built.
        val firebaseToken = authenticator.getFirebaseToken()

        val request = OwnerIdRequest
            .newBuilder()
            .apply { setOwnerId(firebaseToken) }
            .build() as OwnerIdRequest

        // Because the request is built outside the lambda, each invocation of it reuses the same
        // message.
        return traceAndRetryGRPC(AchievementsGrpc.getListMethod()) { stub.list(request) }
    }
}
