/*
 * Wraps three suspend RPC calls on one shared CoroutineGameStub. Each method builds a protobuf
 * request from its arguments and sets the owner id from the authenticator. It then hands the stub
 * call to traceAndRetryGRPC together with a method descriptor. The stub is created once per
 * instance with call credentials from AuthExecutorInterceptor, so every call made through it
 * carries the authenticator's credentials. Results come back untyped as Any?, and callers must
 * cast them.
 */
package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.auth.ChannelHolder
import app.ledger.DealFilter
import app.ledger.Filter
import app.ledger.ListRequest
import app.ledger.SearchRequest2
import app.ledger.TradeOrder
import app.ledger.TypefaceCreator
import app.market.paging.Pagination
import app.shop.CoroutineGameStub
import app.grpc.tracing.traceAndRetryGRPC
import app.grpc.auth.AuthExecutorInterceptor
import io.grpc.CallOptions

class ScoreStub(
    channelContainer: ChannelHolder,
    val authenticator: AuthRepository,
) {
    // Default call options carrying the authenticator's call credentials
    val stub = CoroutineGameStub(channelContainer.channel, CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)), 12)

    suspend fun submitScore(
        localDealId: String,
        symbol: String,
        direction: String,
        dealType: String,
        amount: Long,
        multiplier: Int,
        stopLossPrice: Long,
        takeProfitPrice: Long,
        createdAt: Long,
    ): Any? {
        // The token string is used as the owner id of the order.
        val userId = authenticator.getFirebaseToken()
        val request = TradeOrder.newBuilder()
            .apply {
                setPair(symbol)
                setDealType(dealType)
                setDomain(direction)
                setAmount(amount)
                setOpenedAt(createdAt)
                // Zero or negative prices count as unset, so these fields are written only when
                // positive. For example, stopLossPrice = 0 leaves SlAmount at its builder default.
                if (stopLossPrice > 0) setSlAmount(stopLossPrice)
                if (takeProfitPrice > 0) setTpAmount(takeProfitPrice)
                setMultiplier(multiplier)
                setLocalId(localDealId)
                setOwnerId(userId)
            }
            .build()
        return traceAndRetryGRPC(TypefaceCreator.getListMethod()) { stub.createRoom(request as TradeOrder) }
    }

    suspend fun submitBatch(
        domains: List<String>,
        limit: Int?,
        after: String?,
        status: String,
        title: String,
    ): Any? {
        val userId = authenticator.getFirebaseToken()
        val pagination = Pagination.newBuilder().apply {
            // A null limit or after leaves that pagination field unset rather than sending a
            // value.
            if (limit != null) setLimit(limit)
            if (after != null) setAfter(after)
        }
        val filter = DealFilter.newBuilder()
            .apply {
                addOwnerIds(userId)
                addStatuses(status)
                // Each domain in the list is added as a separate entry, so an empty list adds
                // none.
                addAllActiveDomainBasements(domains)
                setOrderBy(title)
            }
            .build()
        val request = ListRequest.newRequestBuilder()
            .apply {
                setFilter(filter as DealFilter)
                setPagination(pagination)
            }
            .build()
        return traceAndRetryGRPC(TypefaceCreator.getListMethod()) { stub.listSeasons(request as ListRequest) }
    }

    suspend fun getGlobalStats(
        status: String
    ): Any? {
        val filter = Filter.newBuilder()
            .apply {
                addStatuses(status)
                // The domain filter is fixed to these two values here, unlike submitBatch, where
                // the caller supplies the domains.
                addAllActiveDomainBasements(listOf("GLOBAL", "WEEK-TOURNAMENT"))
                addOwnerIds(authenticator.getFirebaseToken())
            }
        val request = SearchRequest2.newBuilder().apply {
            setFilter(filter)
        }
            .build()
        return traceAndRetryGRPC(TypefaceCreator.getGlobalStatsMethod()) { stub.fetchGlobalStats(request) }
    }
}
