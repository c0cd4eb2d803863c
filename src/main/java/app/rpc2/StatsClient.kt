/*
 * Requests a stats page for the current owner and returns it. A SearchFilter holding the Firebase
 * token as owner id is nested inside a SearchRequest, which goes through traceAndRetryGRPC with
 * getStatsMethod() as the traced descriptor. The token and the call credentials both come from one
 * authenticator.
 */
package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.interop.SearchFilter
import app.interop.SearchRequest
import app.interop.ItemsPage
import app.interop.getStatsMethod
import io.grpc.CallOptions
import app.grpc.tracing.traceAndRetryGRPC

class StatsClient(
    channelContainer: app.grpc.auth.ChannelHolder,
    private val authenticator: AuthRepository
) {
    /**
     * Calls carry AuthExecutorInterceptor credentials from the authenticator that also supplies the owner id.
     */
    private val stub: ServiceStub = ServiceStub(
        channelContainer.channel,
        CallOptions.DEFAULT.withCallCredentials(
            AuthExecutorInterceptor(authenticator)
        ),
        12
    )

    suspend fun fetchStats(): ItemsPage {
        // The token is read on every fetch, and the filter builder is only built when it is placed
        // into the request.
        val filter = SearchFilter.newBuilder().apply { setOwnerId(authenticator.getFirebaseToken()) }

        val request = SearchRequest
            .newBuilder()
            .apply { setFilter(filter.build() as SearchFilter) }
            .build()

        // The same prebuilt request is used for every invocation of the lambda, and the statsV3
        // result is returned as is.
        return traceAndRetryGRPC(getStatsMethod()) { stub.statsV3(request) }
    }
}
