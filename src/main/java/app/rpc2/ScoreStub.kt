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
import app.grpc.tracing.traceAndRetryGRPC as executeRpc
import com.mbridge.msdk.video.signal.communication.b_2
import io.grpc.CallOptions

class ScoreStub(
    channelContainer: ChannelHolder,
    val authenticator: AuthRepository,
) {
    // Default call options carrying the authenticator's call credentials
    val stub = CoroutineGameStub(channelContainer.channel, b_2.x(b_2.v(
        CallOptions.DEFAULT, "callOptions", CallOptions.DEFAULT, "callOptions", authenticator).let { credentials ->
            CallOptions.b(CallOptions.DEFAULT).apply { c = credentials }
        },channelContainer.channel, "channel", "callOptions" ), 12)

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
        val userId = authenticator.getFirebaseToken()
        val request = TradeOrder.newBuilder()
            .apply {
                setSymbol(symbol)
                setDealType(dealType)
                setDirection(direction)
                setAmount(amount)
                setCreatedAt(createdAt)
                if (stopLossPrice > 0) setStopLossPrice(stopLossPrice)
                if (takeProfitPrice > 0) setTakeProfitPrice(takeProfitPrice)
                setMultiplier(multiplier)
                setLocalDealId(localDealId)
                setUserId(userId)
            }
            .build()
        return executeRpc(TypefaceCreator.getListMethod()) { stub.CreateDeal(request) }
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
            if (limit != null) setLimit(limit)
            if (after != null) setAfter(after)
        }
        val filter = DealFilter.newBuilder()
            .apply {
                addUserIds(userId)
                addStatuses(status)
                addAllActiveDomains(domains)
                setTitle(title)
            }
            .build()
        val request = ListRequest.newRequestBuilder()
            .apply {
                setFilter(filter)
                setPagination(pagination)
            }
            .build()
        return executeRpc(TypefaceCreator.getListMethod()) { stub.ListDeals(request) }
    }

    suspend fun getGlobalStats(
        status: String
    ): Any? {
        val filter = Filter.newBuilder()
            .apply {
                addStatuses(status)
                addAllActiveDomains(listOf("GLOBAL", "WEEK-TOURNAMENT"))
                setOwnerId(authenticator.getFirebaseToken())
            }
        val request = SearchRequest2.newBuilder().apply {
            setFilter(filter)
        }
            .build()
        return executeRpc(TypefaceCreator.getGlobalStatsMethod()) { stub.GetGlobalStats(request) }
    }
}
