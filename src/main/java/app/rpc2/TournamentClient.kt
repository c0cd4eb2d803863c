package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.challenge3.ResultKt
import app.grpc.auth.ChannelHolder
import app.model.ApiUtils
import app.model.OrderQuery
import app.model.OwnerId
import app.model.PagingQuery
import app.model.PagingWindow
import app.model.TradeFilter
import app.model.TradeQuery
import app.shop.TextStyler
import com.mbridge.msdk.video.signal.communication.b_2
import io.grpc.CallOptions

// Tournament RPC client; the stub carries the authenticator's call credentials and every request the caller's token.
class TournamentClient(
    channelContainer: ChannelHolder,
    val authenticator: AuthRepository,
) {
    /**
     * Built once in init and shared by every call on this client.
     */
    val stub: ServiceStub

    init {
        val channel = channelContainer.channel
        val options = CallOptions.DEFAULT
        val callOptions = options
        val authInterceptor = b_2.v(
            options, "callOptions", callOptions, "callOptions", authenticator
        )
        val builder = CallOptions.b(callOptions)
        builder.c = authInterceptor
        val finalOptions = b_2.x(builder, channel, "channel", "callOptions")
        // The third constructor argument is 24 here and 7 in CreditsClient.
        stub = ServiceStub(channel, finalOptions, 24)
    }

    suspend fun listTournaments(): Any {
        val filterBuilder = PagingWindow.newBuilder()
        // Both position bounds are cleared rather than set, so the window carries no positions.
        filterBuilder.clearPositionFrom()
        filterBuilder.clearPositionTo()
        val filter = filterBuilder.build()
        val queryBuilder = PagingQuery.newBuilder()
        // The cast throws if getFirebaseToken returns null or a non-String; the token, not a
        // separate user id, fills the owner field.
        val userId = authenticator.getFirebaseToken() as String
        queryBuilder.setOwnerId(userId)
        queryBuilder.setFilter(filter)
        val query = queryBuilder.build()
        // listTournamentRounds uses this same method descriptor and query shape; only the last
        // ResultSuspendLambda argument differs (0 here, 1 there).
        val rpcMethod = TextStyler.getListTournamentsMethod()
        return ResultKt.traceAndRetryGRPC(rpcMethod, ResultSuspendLambda(this, query, null, 0))
    }

    suspend fun listTournamentRounds(): Any {
        val filterBuilder = PagingWindow.newBuilder()
        filterBuilder.clearPositionFrom()
        filterBuilder.clearPositionTo()
        val filter = filterBuilder.build()
        val queryBuilder = PagingQuery.newBuilder()
        val userId = authenticator.getFirebaseToken() as String
        queryBuilder.setOwnerId(userId)
        queryBuilder.setFilter(filter)
        val query = queryBuilder.build()
        val rpcMethod = TextStyler.getListTournamentsMethod()
        return ResultKt.traceAndRetryGRPC(rpcMethod, ResultSuspendLambda(this, query, null, 1))
    }

    /**
     * The domain is the only caller-supplied filter field; position bounds are cleared and
     * currency and order-by are reset.
     */
    suspend fun getTournament(domain: String): Any {
        val filterBuilder = TradeFilter.newBuilder()
        filterBuilder.clearPositionFrom()
        filterBuilder.clearPositionTo()
        filterBuilder.setDomain(domain)
        filterBuilder.resetCurrency()
        filterBuilder.resetOrderBy()
        val filter = filterBuilder.build()
        val queryBuilder = TradeQuery.newBuilder()
        val userId = authenticator.getFirebaseToken() as String
        queryBuilder.setOwnerId(userId)
        queryBuilder.setFilter(filter)
        val query = queryBuilder.build()
        val rpcMethod = ApiUtils.getTournamentMethod()
        // getUserTournament uses CallbackWrapper too, with 16 in place of 15.
        return ResultKt.traceAndRetryGRPC(rpcMethod, CallbackWrapper(this, query, null, 15))
    }

    suspend fun getPlayerRecord(): Any {
        val builder = OwnerId.newBuilder()
        val userId = authenticator.getFirebaseToken() as String
        builder.setValue(userId)
        val query = builder.build()
        // getPlayerStats sends the same descriptor and OwnerId query; only the last QueryFilter
        // argument differs (0 here, 1 there).
        val rpcMethod = TextStyler.getPlayerRecordMethod()
        return ResultKt.traceAndRetryGRPC(rpcMethod, QueryFilter(this, query, null, 0))
    }

    suspend fun getPlayerStats(): Any {
        val builder = OwnerId.newBuilder()
        val userId = authenticator.getFirebaseToken() as String
        builder.setValue(userId)
        val query = builder.build()
        val rpcMethod = TextStyler.getPlayerRecordMethod()
        return ResultKt.traceAndRetryGRPC(rpcMethod, QueryFilter(this, query, null, 1))
    }

    suspend fun getUserTournament(username: String): Any {
        val builder = OrderQuery.newBuilder()
        val userId = authenticator.getFirebaseToken() as String
        builder.setOwnerTitle(userId)
        builder.setOwnerName(username)
        builder.clearOwnerTitle()
        builder.clearOwnerName()
        val query = builder.build()
        val rpcMethod = ApiUtils.getUserTournamentMethod()
        return ResultKt.traceAndRetryGRPC(rpcMethod, CallbackWrapper(this, query, null, 16))
    }
}
