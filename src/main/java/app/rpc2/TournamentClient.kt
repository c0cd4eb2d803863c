/*
 * Fetches tournament and statistics lists for the signed-in player over gRPC. Each method reads
 * the token from the authenticator, puts it in a query as the owner id, and passes a method
 * descriptor plus a block to traceAndRetryGRPC. The block sends the query and returns a list. The
 * stub is built once in init and shared by all calls. listTournaments and listTournamentRounds
 * send identical queries under the same descriptor and differ only in the first
 * ResultSuspendLambda argument.
 */
package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.tracing.traceAndRetryGRPC
import app.grpc.auth.ChannelHolder
import app.model.AccountSummary
import app.model.AccountSummaryList
import app.model.StatisticsMethods
import app.model.OrderQuery
import app.model.OwnerId
import app.model.PagingQuery
import app.model.PagingWindow
import app.model.TradeFilter
import app.model.TradeQuery
import app.model.UserProfile2
import app.grpc.auth.AuthExecutorInterceptor
import io.grpc.CallOptions

// Tournament RPC client; the stub carries the authenticator's call credentials and every request the caller's token.
class TournamentClient(
    channelContainer: ChannelHolder,
    val authenticator: AuthRepository,
) {
    /**
     * Assigned once in init and used directly by getTournament and getUserTournament. The other
     * methods hand the call to helper objects.
     */
    val stub: ServiceStub

    init {
        val channel = channelContainer.channel
        val options = CallOptions.DEFAULT
        val callOptions = options
        val authInterceptor = AuthExecutorInterceptor(authenticator)
        // withCallCredentials returns a new CallOptions, so only finalOptions carries the
        // interceptor and DEFAULT stays unchanged.
        val finalOptions = options.withCallCredentials(authInterceptor)
        // The third constructor argument is 24 here and 7 in CoinsClient.
        stub = ServiceStub(channel, finalOptions, 24)
    }

    suspend fun listTournaments(): List<UserProfile2> {
        val filterBuilder = PagingWindow.newBuilder()
        // Both window bounds are cleared rather than set, so the query asks for no explicit
        // position range.
        filterBuilder.clearPositionFrom()
        filterBuilder.clearPositionTo()
        val filter = filterBuilder.build()
        val queryBuilder = PagingQuery.newBuilder()
        // The cast fails if the authenticator returns a null or non-String token, so the call
        // stops before any RPC is made.
        val userId = authenticator.getFirebaseToken() as String
        queryBuilder.setOwnerId(userId)
        queryBuilder.setFilter(filter as PagingWindow)
        val query = queryBuilder.build()
        // This is the same descriptor that listTournamentRounds passes, so both calls are traced
        // under one method name.
        val rpcMethod = StatisticsMethods.getCountryExperienceMethod()
        // The block captures the single query built above, so any re-run of it by
        // traceAndRetryGRPC sends the same request.
        return traceAndRetryGRPC(rpcMethod) { ResultSuspendLambda(0, this, query as PagingQuery)() }
    }

    suspend fun listTournamentRounds(): List<UserProfile2> {
        val filterBuilder = PagingWindow.newBuilder()
        filterBuilder.clearPositionFrom()
        filterBuilder.clearPositionTo()
        val filter = filterBuilder.build()
        val queryBuilder = PagingQuery.newBuilder()
        val userId = authenticator.getFirebaseToken() as String
        queryBuilder.setOwnerId(userId)
        queryBuilder.setFilter(filter as PagingWindow)
        val query = queryBuilder.build()
        val rpcMethod = StatisticsMethods.getCountryExperienceMethod()
        // This is identical to listTournaments except that ResultSuspendLambda gets 1 instead of
        // 0.
        return traceAndRetryGRPC(rpcMethod) { ResultSuspendLambda(1, this, query as PagingQuery)() }
    }

    suspend fun getTournament(domain: String): List<AccountSummary> {
        val filterBuilder = TradeFilter.newBuilder()
        filterBuilder.clearPositionFrom()
        filterBuilder.clearPositionTo()
        // Here the domain goes inside the filter, whereas getUserTournament sets it on the query
        // itself.
        filterBuilder.setDomain(domain)
        // Currency and order-by are reset on the filter, while getUserTournament uses
        // setDefaultCurrency and setDefaultOrderBy on OrderQuery.
        filterBuilder.resetCurrency()
        filterBuilder.resetOrderBy()
        val filter = filterBuilder.build()
        val queryBuilder = TradeQuery.newBuilder()
        val userId = authenticator.getFirebaseToken() as String
        queryBuilder.setOwnerId(userId)
        queryBuilder.setFilter(filter as TradeFilter)
        val query = queryBuilder.build()
        val rpcMethod = StatisticsMethods.getTournamentMethod()
        // getUserTournament reads its answer the same way, through userTournament.
        return traceAndRetryGRPC(rpcMethod) { stub.tournament(query as TradeQuery).itemsList }
    }

    suspend fun getPlayerRecord(): List<UserProfile2> {
        val builder = OwnerId.newBuilder()
        val userId = authenticator.getFirebaseToken() as String
        builder.setOwnerId(userId)
        val query = builder.build()
        // getPlayerStats sends the same descriptor and OwnerId query; only the last
        // ItemCallContinuation argument differs (0 here, 1 there).
        val rpcMethod = StatisticsMethods.getUserCountryExperienceMethod()
        // The continuation is invoked at once inside the block, so its result becomes the block's
        // result.
        return traceAndRetryGRPC(rpcMethod) { ItemCallContinuation(this, query as OwnerId, 0).invoke() }
    }

    suspend fun getPlayerStats(): List<UserProfile2> {
        val builder = OwnerId.newBuilder()
        val userId = authenticator.getFirebaseToken() as String
        builder.setOwnerId(userId)
        val query = builder.build()
        val rpcMethod = StatisticsMethods.getUserCountryExperienceMethod()
        return traceAndRetryGRPC(rpcMethod) { ItemCallContinuation(this, query as OwnerId, 1).invoke() }
    }

    suspend fun getUserTournament(username: String): List<AccountSummary> {
        val builder = OrderQuery.newBuilder()
        val userId = authenticator.getFirebaseToken() as String
        builder.setOwnerId(userId)
        // The username is stored in the domain field of the query.
        builder.setDomain(username)
        builder.setDefaultCurrency()
        builder.setDefaultOrderBy()
        val query = builder.build()
        val rpcMethod = StatisticsMethods.getUserTournamentMethod()
        // Only itemsList is returned, and any other fields of the response are dropped.
        return traceAndRetryGRPC(rpcMethod) { stub.userTournament(query).itemsList }
    }
}
