package app.auction.sync

import achievements.ServiceStub
import app.auction.proto.AuctionMethods
import app.auction.proto.Filter
import app.auction.proto.QueryRequest
import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.grpc.tracing.traceAndRetryGRPC
import app.mappers.toCategory
import app.market.paging.Pagination
import auction.AuctionSummary
import auction.LotItem
import app.selvovo.game.Pagination as Page
import io.grpc.CallOptions
import java.util.Date

/**
 * The auction's client as AuctionRepository and AppComponent name it (lost under this name): the
 * lot on sale now is the first of the day's lots (market.Auction OneDayList, one per page) for the
 * given owner.
 */
class AuctionServiceClient(channelContainer: ChannelHolder, private val authenticator: AuthRepository) {
    private val stub = ServiceStub(channelContainer.channel, CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)), 0)

    suspend fun fetchActiveLot(token: String): LotItem {
        val request = QueryRequest.newBuilder().apply {
            setFilter(Filter.newBuilder().apply {
                setOwnerId(token)
                setLanguageCode(authenticator.getLocale())
            })
            setPagination(Pagination.newBuilder().apply { setLimit(1) })
        }.build() as QueryRequest
        val offer = traceAndRetryGRPC(AuctionMethods.getOneDayListMethod()) { stub.oneDayList(request) }.itemsList.first()
        // Prices come as text (0.0 when unreadable), the active period as epoch milliseconds.
        return LotItem(
            id = offer.id,
            itemId = offer.itemId,
            title = offer.title,
            category = offer.category.toCategory(),
            rarity = offer.rarity,
            amount = offer.amount,
            icon = offer.icon,
            initialPrice = offer.initialPrice.toDoubleOrNull() ?: 0.0,
            currentPrice = offer.currentPrice.toDoubleOrNull() ?: 0.0,
            activeFrom = Date(offer.activeFrom),
            activeTo = Date(offer.activeTo),
        )
    }

    /** A page of the day's lots for [token]'s owner: [count] of them after [pageToken] (from the first when blank). */
    suspend fun fetchLots(token: String, count: Int, pageToken: String): Page<AuctionSummary> {
        val request = QueryRequest.newBuilder().apply {
            setFilter(Filter.newBuilder().apply {
                setOwnerId(token)
                setLanguageCode(authenticator.getLocale())
            })
            setPagination(Pagination.newBuilder().apply {
                setLimit(count)
                if (pageToken.isNotBlank()) setAfter(pageToken)
            })
        }.build() as QueryRequest
        val response = traceAndRetryGRPC(AuctionMethods.getOneDayListMethod()) { stub.oneDayList(request) }
        val lots = response.itemsList.map { AuctionSummary(it.id, it.itemId, it.currentPrice.toDoubleOrNull() ?: 0.0) }
        return Page(response.pagination.endToken, response.pagination.hasMore, lots)
    }
}
