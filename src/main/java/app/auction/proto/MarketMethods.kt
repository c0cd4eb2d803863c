package app.auction.proto

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the market service's calls (the items on sale, buying one), as its holder in
 * AppUtils.kt names them; that file's other pieces stay out of the build (README).
 */
object MarketMethods {
    const val SERVICE_NAME = "market.Market"

    private val all by lazy { unaryMethod(SERVICE_NAME, "All", SearchRequest.getDefaultInstance(), ItemListResponse.getDefaultInstance()) }
    private val buy by lazy { unaryMethod(SERVICE_NAME, "Buy", ItemRequest.getDefaultInstance(), ItemWrapper.getDefaultInstance()) }

    @JvmStatic
    fun getAllMethod(): MethodDescriptor<SearchRequest, ItemListResponse> = all

    @JvmStatic
    fun getBuyMethod(): MethodDescriptor<ItemRequest, ItemWrapper> = buy
}
