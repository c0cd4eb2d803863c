package app.auction.proto

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the auction service's calls (a bet, one lot, a lot's bets, the day's lots), as
 * UiTextUtils names them; that file's text-layout helpers stay out of the build (README).
 */
object AuctionMethods {
    const val SERVICE_NAME = "market.Auction"

    private val betLight by lazy { unaryMethod(SERVICE_NAME, "BetLight", LotListing.getDefaultInstance(), EmptyMessage.getDefaultInstance()) }
    private val receive by lazy { unaryMethod(SERVICE_NAME, "Receive", LotRef.getDefaultInstance(), ItemWithStats.getDefaultInstance()) }
    private val betsList by lazy { unaryMethod(SERVICE_NAME, "BetsList", LotRequest.getDefaultInstance(), OptionListResponse.getDefaultInstance()) }
    private val oneDayList by lazy {
        unaryMethod(SERVICE_NAME, "OneDayList", QueryRequest.getDefaultInstance(), ItemListResponse2.getDefaultInstance())
    }

    @JvmStatic
    fun getBetLightMethod(): MethodDescriptor<LotListing, EmptyMessage> = betLight

    @JvmStatic
    fun getReceiveMethod(): MethodDescriptor<LotRef, ItemWithStats> = receive

    @JvmStatic
    fun getBetsListMethod(): MethodDescriptor<LotRequest, OptionListResponse> = betsList

    @JvmStatic
    fun getOneDayListMethod(): MethodDescriptor<QueryRequest, ItemListResponse2> = oneDayList
}
