package app.rpc2

import app.grpc.tracing.traceAndRetryGRPC
import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import io.grpc.CallOptions

/**
 * Both calls send only the caller's owner id and take no caller-supplied parameters.
 */
class MetaClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    // The last argument selects which service the shared stub class talks to.
    private val stub: ServiceStub = ServiceStub(
        channelContainer.channel,
        CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)),
        17
    )

    /**
     * The method descriptor handed to traceAndRetryGRPC is paired with the stub call in the block.
     * Keep the two in step when changing either.
     */
    suspend fun fetchInfo(): app.rewards.TradingConfig {
        val request = app.rewards.OwnerIdentity.newBuilder()
            .apply { setOwnerId(authenticator.getFirebaseToken()) }
            .build() as app.rewards.OwnerIdentity
        return traceAndRetryGRPC(app.rewards.ModuleLoader.getSettingsGetMethod()) { stub.get(request) }
    }

    suspend fun getCountryList(): app.rewards.ItemList {
        val request = app.rewards.OwnerId.newBuilder()
            .apply { setOwnerId(authenticator.getFirebaseToken()) }
            .build()
        return traceAndRetryGRPC(app.rewards.ModuleLoader.getCountryListMethod()) { stub.countryList(request) }
    }

}
