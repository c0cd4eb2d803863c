package app.rpc2

import achievements.ServiceStub
import app.auction.proto.MarketMethods
import app.auction.proto.ItemListResponse as SearchResponse
import app.auction.proto.ItemWrapper as ItemResponse
import app.auction.proto.ItemFilter2
import app.auction.proto.ItemRequest
import app.auction.proto.SearchRequest
import app.auth.flow.AuthRepository
import app.grpc.auth.ChannelHolder
import app.market.paging.Pagination
import app.grpc.tracing.traceAndRetryGRPC
import app.grpc.auth.AuthExecutorInterceptor
import io.grpc.CallOptions

/**
 * A stub for handling item operations, including fetching and purchasing items.
 *
 * @property stub The ServiceStub used for RPC calls.
 * @property authenticator The authentication repository for obtaining tokens and locale information.
 */
class ItemStub(channelContainer: ChannelHolder, private val authenticator: AuthRepository) {
    /**
     * Built once in init, so every call through this stub carries the same credential-bearing call
     * options.
     */
    private val stub: ServiceStub

    init {
        val channel = channelContainer.channel
        val base = CallOptions.DEFAULT
        // Call options carrying the authenticator's credentials
        val interceptor = AuthExecutorInterceptor(authenticator)

        this.stub = ServiceStub(channel, base.withCallCredentials(interceptor), 26)
    }
    /**
     * Fetches items based on the provided filters.
     *
     * @param ids A list of IDs to filter the items by.
     * @param genres An optional title for the filter.
     * @param tags An optional subtitle for the filter, used only when [filters] is empty.
     * @param token An optional page token for pagination.
     * @param filters The ids of the items to fetch (the filter's item ids); when empty, the page limit is set to 36.
     * @return The result of the fetch operation.
     */
    suspend fun fetchAll(
        ids: List<String>,
        genres: String? = null,
        tags: String? = null,
        token: String? = null,
        filters: List<Int> = emptyList()
    ): SearchResponse {
        val pagination = Pagination.newBuilder()
        // A null token sets no cursor, so the search starts at the first page.
        token?.let { pagination.setAfter(it) }
        // The limit of 36 applies only to unfiltered searches. With filters present, the
        // pagination carries no limit.
        if (filters.isEmpty())  pagination.setLimit(36)
        val fields2 = ItemFilter2.newBuilder()
        // The owner is identified by the authenticator's Firebase token, read again on every call.
        fields2.setOwnerId(authenticator.getFirebaseToken())
        fields2.setLanguageCode(authenticator.getLocale())
        if (ids.isNotEmpty()) fields2.addAllMarketTypes(ids)
        genres?.let { fields2.addCategoryTypes(it) }
        // Filters and tags are exclusive: when filters is non-empty, tags is ignored and no
        // rarity is added.
        if (filters.isNotEmpty()) fields2.addAllIds(filters)
        else tags?.let { fields2.addRarities(it) }
        val response = SearchRequest.newBuilder()
            .apply {
                setFilter(fields2)
                setPagination(pagination)
            }
            .build()
        return traceAndRetryGRPC(MarketMethods.getAllMethod()) { stub.fetchAll(response as SearchRequest) }
    }

    /**
     * Purchases an item based on the provided item ID.
     *
     * @param id The ID of the item to purchase.
     * @return The result of the purchase operation.
     */
    suspend fun buyItem(id: Int): ItemResponse {
        // The owner token and language are read from the authenticator at call time, not cached.
        val request = ItemRequest.newBuilder().apply {
            setItemId(id)
            setLanguageCode(authenticator.getLocale())
            setOwnerId(authenticator.getFirebaseToken())
            // Clearing here guarantees the purchase request never carries a number.
            setNumber()
        }.build()

        return traceAndRetryGRPC(MarketMethods.getBuyMethod()) { stub.buyV4(request as ItemRequest) }
    }
}
