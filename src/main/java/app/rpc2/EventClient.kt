/*
 * Builds and sends leaderboard requests over one authenticated stub. The init block adds call
 * credentials from the authenticator to the shared channel's default call options. Each suspend
 * method then builds a protobuf request and sets the value from authenticator.getFirebaseToken()
 * as its owner. It runs the stub call inside traceAndRetryGRPC, tagged with a method descriptor
 * from LeaderboardMethods. The authenticator therefore feeds both the per-call credentials and the
 * request payload.
 */
package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.tracing.traceAndRetryGRPC
import app.grpc.auth.ChannelHolder
import app.proto.CategoryFilter
import app.proto.DomainEntry
import app.proto.FilterRequest
import app.proto.FilterRequest2
import app.proto.LeaderboardMethods
import app.proto.RankingFilter
import app.grpc.auth.AuthExecutorInterceptor
import io.grpc.CallOptions

class EventClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    /**
     * Created once in init, so every call made through this client shares the same channel and
     * credentials.
     */
    private val stub: ServiceStub

    init {
        val channel = channelContainer.channel
        val callOptions = CallOptions.DEFAULT
        // Default call options with the authenticator's call credentials attached
        val credentials = AuthExecutorInterceptor(authenticator)
        stub = ServiceStub(channel, callOptions.withCallCredentials(credentials), 23)
    }

    suspend fun listEvents() = run {
        val request = FilterRequest.newBuilder().apply {
            setFilter(CategoryFilter.newBuilder().apply {
                setDomainGlobal()
                // The global domain plus these eight fixed categories make up the whole filter, so
                // showing another category means editing this list.
                addAllCategories(listOf(
                    "ORDER_COMPLETE",
                    "ACHIEVEMENT_BONUS_ACCURAL",
                    "DAILY_BONUS",
                    "TOURNAMENT_WIN",
                    "DAILY_TASKS",
                    "BOOSTERS",
                    "SHOP_CHEST",
                    "INVEST_EMPIRE_OBJECT_BONUS"
                ))
                // The owner value is read on each call rather than cached in the client.
                setOwnerId(authenticator.getFirebaseToken())
            }.build() as CategoryFilter)
        }.build() as FilterRequest
        traceAndRetryGRPC(LeaderboardMethods.getListMethod()) { stub.categoryPoints(request) }
    }

    suspend fun listByName(
        domain: String
    ) = run {
        val request = FilterRequest2.newBuilder().apply {
            setFilter(RankingFilter.newBuilder().apply {
                setDomain(domain)
                // Only the current owner is sent, wrapped as a one-element list.
                addAllOwnerIds(listOf(authenticator.getFirebaseToken()))
            }.build() as RankingFilter)
        }.build() as FilterRequest2
        traceAndRetryGRPC(LeaderboardMethods.getListMethod()) { stub.listV10(request) }
    }

    suspend fun grantPoints(
        points: Long,
        domain: String,
        category: String
    ) {
        val request = DomainEntry.newBuilder().apply{
            setOwnerId(authenticator.getFirebaseToken())
            // Points travel as a decimal string, so 150L is sent as "150".
            setPoints(points.toString())
            setDomain(domain)
            setCategory(category)
        }.build() as DomainEntry
        traceAndRetryGRPC(LeaderboardMethods.getGrantPointsMethod()) { stub.grantPoints(request) }
    }
}
