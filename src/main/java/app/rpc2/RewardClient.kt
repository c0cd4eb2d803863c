/*
 * Wraps the reward calls of the shared gRPC stub, addressed by selector 11: listing rewards,
 * reading level progress and taking a reward. The authenticator serves twice, as the source of
 * call credentials through AuthExecutorInterceptor and of the Firebase token sent as owner id.
 * Each method builds a request holding only that owner id, then returns what traceAndRetryGRPC
 * yields for the paired descriptor and stub call.
 */
package app.rpc2

import app.grpc.tracing.traceAndRetryGRPC
import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.grpc.auth.NetworkStateMonitor
import io.grpc.CallOptions

class RewardClient(
    private val authenticator: AuthRepository,
    connectivityService: NetworkStateMonitor,
    channelContainer: ChannelHolder
) {
    // The last argument selects which service the shared stub class talks to.
    private val stub: ServiceStub = ServiceStub(
        channelContainer.channel,
        CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)),
        11
    )

    /**
     * The token is read once, before traceAndRetryGRPC runs, so any repeated run of the block
     * reuses this same request.
     */
    suspend fun listRecords(): app.interop.RewardList {
        val request = app.interop.OwnerInfo.newBuilder()
            .apply { setOwnerId(authenticator.getFirebaseToken()) }
            .build()

        return traceAndRetryGRPC(app.interop.RewardMethods.getListMethod()) { stub.listV6(request as app.interop.OwnerInfo) }
    }

    suspend fun getUserInfo(): app.interop.LevelProgressDetail {
        val request: app.interop.OwnerIdRequest = app.interop.OwnerIdRequest.newBuilder()
            .apply { setOwnerId(authenticator.getFirebaseToken()) }
            .build() as app.interop.OwnerIdRequest
        return traceAndRetryGRPC(app.interop.RewardMethods.getUserInfoMethod()) {
            stub.userInfo(request)
        }
    }

    suspend fun takeReward(): app.interop.LevelProgress {
        val req = app.interop.OwnerRecord.newBuilder()
            .apply { setOwnerId(authenticator.getFirebaseToken()) }
            .build()
        return traceAndRetryGRPC(app.interop.RewardMethods.getTakeRewardMethod()) { stub.takeReward(req as app.interop.OwnerRecord) }
    }

}
