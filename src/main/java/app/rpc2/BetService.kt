/*
 * Wraps the auction gRPC service for the signed-in user. Every method follows the same pattern: it
 * builds a protobuf request that carries an owner id and, for most methods, the locale, then runs
 * the stub call inside traceAndRetryGRPC with the matching method descriptor. Most methods take
 * the owner id from authenticator.getFirebaseToken(). fetchActiveLot and fetchLots use the token
 * passed in instead, and they turn the responses into LotItem and Page values. The only shared
 * state is the stub built at construction, and no method depends on another having run first.
 */
package app.rpc2

import achievements.ServiceStub
import app.auction.proto.Filter
import app.auction.proto.LotFilter
import app.auction.proto.LotListing
import app.auction.proto.LotRef
import app.auction.proto.LotRequest
import app.auction.proto.QueryRequest
import app.auction.proto.AuctionMethods
import app.auction.proto.ItemListResponse2 as BetResponse2
import app.auction.proto.ItemWithStats as MessageShort
import app.auction.proto.OptionListResponse as BetResponse
import io.grpc.CallOptions
import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.market.paging.Pagination
import app.grpc.tracing.traceAndRetryGRPC
import java.util.Date
import app.selvovo.game.Pagination as Page
import auction.LotItem
import auction.AuctionSummary
import app.mappers.toCategory

class BetService(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    /**
     * The stub is built once per service instance, and AuthExecutorInterceptor(authenticator) is
     * attached as call credentials, so each call made through it goes through that interceptor.
     */
    private val stub = ServiceStub(channelContainer.channel, CallOptions.DEFAULT, 0).withCallCredentials(AuthExecutorInterceptor(authenticator))

    suspend fun placeBetLight(betId: Int, amount: Double) {
        val request = LotListing.newBuilder()
            .apply {
                setLotId(betId)
                setOwnerId(authenticator.getFirebaseToken())
                setLanguageCode(authenticator.getLocale())
                // The price is sent as text made by Double.toString, so an amount of 12.5 becomes
                // "12.5".
                setPrice(amount.toString())
            }
            .build()

        // The response is not returned, so the caller only learns that the call finished.
        traceAndRetryGRPC(AuctionMethods.getBetLightMethod()) {
            stub.betLight(request as LotListing)
        }
    }

    suspend fun getOneDayList(): BetResponse2 {
        val request = QueryRequest.newBuilder().apply {
            setFilter(Filter.newBuilder().apply {
                setOwnerId(authenticator.getFirebaseToken())
                setLanguageCode(authenticator.getLocale())
            })
            // A limit of 1 asks for a single lot per page.
            setPagination(Pagination.newBuilder().apply { setLimit(1) })
        }.build() as QueryRequest

        return traceAndRetryGRPC(AuctionMethods.getOneDayListMethod()) {
            stub.oneDayList(request)
        }
    }

    /**
     * first is the page size and after is a paging cursor; when after is null, the request carries
     * no cursor.
     */
    suspend fun getBetsList(id: Int, first: Int, after: String?): BetResponse {
        val request = LotRequest.newBuilder().apply {
            setFilter(LotFilter.newBuilder().apply {
                setLotId(id)
                setOwnerId(authenticator.getFirebaseToken())
            })
            setPagination(Pagination.newBuilder().apply {
                setLimit(first)
                // The after field is set only when a cursor is given. Otherwise it keeps its
                // protobuf default.
                if (after != null) {
                    setAfter(after)
                }
            })
        }.build() as LotRequest

        return traceAndRetryGRPC(AuctionMethods.getBetsListMethod()) {
            stub.betsList(request)
        }
    }

    /**
     * The declared return type is nullable, but the stub result is passed through unchanged.
     */
    suspend fun receive(id: Int): MessageShort? {
        val request = LotRef.newBuilder()
            .apply {
                setLotId(id)
                setOwnerId(authenticator.getFirebaseToken())
                setLanguageCode(authenticator.getLocale())
            }
            .build()

        return traceAndRetryGRPC(AuctionMethods.getReceiveMethod()) {
            stub.receiveV3(request as LotRef)
        }
    }

    /**
     * The lot on sale now, as AuctionRepository names it: the first of the day's lots (market.Auction
     * OneDayList, one per page) for the given owner.
     */
    suspend fun fetchActiveLot(token: String): LotItem {
        // The owner id comes from the token argument here, not from the authenticator, but the
        // locale still comes from the authenticator.
        val request = QueryRequest.newBuilder().apply {
            setFilter(Filter.newBuilder().apply {
                setOwnerId(token)
                setLanguageCode(authenticator.getLocale())
            })
            setPagination(Pagination.newBuilder().apply { setLimit(1) })
        }.build() as QueryRequest
        // first() throws NoSuchElementException when the day's list comes back empty, so callers
        // see an exception rather than null.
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
                // A blank pageToken, including one of only spaces, leaves the cursor unset.
                if (pageToken.isNotBlank()) setAfter(pageToken)
            })
        }.build() as QueryRequest
        val response = traceAndRetryGRPC(AuctionMethods.getOneDayListMethod()) { stub.oneDayList(request) }
        // Each lot keeps only its id, item id and current price. A price of "15.25" becomes 15.25,
        // and unreadable text such as "n/a" becomes 0.0.
        val lots = response.itemsList.map { AuctionSummary(it.id, it.itemId, it.currentPrice.toDoubleOrNull() ?: 0.0) }
        // The page's endToken is what a caller passes back as pageToken to get the next page, and
        // hasMore tells whether to ask again.
        return Page(response.pagination.endToken, response.pagination.hasMore, lots)
    }
}
