package app.ledger

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the trading statistics' calls (a position's rating, the positions), as
 * FontUtils.kt holds them (that file's other pieces stay out of the build, README).
 */
object PositionStatsMethods {
    const val SERVICE_NAME = "tr_trading.protocol.trading.Statistics"

    private val rating by lazy { unaryMethod(SERVICE_NAME, "Rating", SecondaryListRequest.getDefaultInstance(), ItemListPage.getDefaultInstance()) }
    private val position by lazy { unaryMethod(SERVICE_NAME, "Position", SearchFilterRequest.getDefaultInstance(), DealList.getDefaultInstance()) }

    @JvmStatic fun getRatingMethod(): MethodDescriptor<SecondaryListRequest, ItemListPage> = rating
    @JvmStatic fun getPositionMethod(): MethodDescriptor<SearchFilterRequest, DealList> = position
}

/**
 * Descriptors of the trading deals' calls (open, complete, roll back, change triggers, prolong
 * auto-close, list, global stats). Their generated holder was lost; the service is named here
 * after it.
 */
object TypefaceCreator {
    const val SERVICE_NAME = "app.ledger.Deals"

    private val changeTriggers by lazy { unaryMethod(SERVICE_NAME, "ChangeTriggers", StopLossTakeProfit.getDefaultInstance(), Deal.getDefaultInstance()) }
    private val complete by lazy { unaryMethod(SERVICE_NAME, "Complete", OrderRequest.getDefaultInstance(), Deal.getDefaultInstance()) }
    private val create by lazy { unaryMethod(SERVICE_NAME, "Create", TradeOrder.getDefaultInstance(), Deal.getDefaultInstance()) }
    private val globalStats by lazy { unaryMethod(SERVICE_NAME, "GlobalStats", SearchRequest2.getDefaultInstance(), ItemListResponse.getDefaultInstance()) }
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", ListRequest.getDefaultInstance(), ItemsPage.getDefaultInstance()) }
    private val prolongAutoClose by lazy { unaryMethod(SERVICE_NAME, "ProlongAutoClose", IdRequest.getDefaultInstance(), Deal.getDefaultInstance()) }
    private val rollback by lazy { unaryMethod(SERVICE_NAME, "Rollback", Identifier.getDefaultInstance(), Deal.getDefaultInstance()) }

    @JvmStatic fun getChangeTriggersMethod(): MethodDescriptor<StopLossTakeProfit, Deal> = changeTriggers
    @JvmStatic fun getCompleteMethod(): MethodDescriptor<OrderRequest, Deal> = complete
    @JvmStatic fun getCreateMethod(): MethodDescriptor<TradeOrder, Deal> = create
    @JvmStatic fun getGlobalStatsMethod(): MethodDescriptor<SearchRequest2, ItemListResponse> = globalStats
    @JvmStatic fun getListMethod(): MethodDescriptor<ListRequest, ItemsPage> = list
    @JvmStatic fun getProlongAutoCloseMethod(): MethodDescriptor<IdRequest, Deal> = prolongAutoClose
    @JvmStatic fun getRollbackMethod(): MethodDescriptor<Identifier, Deal> = rollback
}

/**
 * Descriptors of the trading accounts' calls (open an account, its transactions, its balances).
 * Their generated holder was lost; the service is named here after it.
 */
object DispatchRunner {
    const val SERVICE_NAME = "app.ledger.Accounts"

    private val create by lazy { unaryMethod(SERVICE_NAME, "Create", TransferMessage.getDefaultInstance(), AccountSummary.getDefaultInstance()) }
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", FilteredPageRequest.getDefaultInstance(), OrderListResponse.getDefaultInstance()) }
    private val stats by lazy { unaryMethod(SERVICE_NAME, "Stats", SearchRequest.getDefaultInstance(), ListResponse.getDefaultInstance()) }

    @JvmStatic fun getCreateMethod(): MethodDescriptor<TransferMessage, AccountSummary> = create
    @JvmStatic fun getListMethod(): MethodDescriptor<FilteredPageRequest, OrderListResponse> = list
    @JvmStatic fun getStatsMethod(): MethodDescriptor<SearchRequest, ListResponse> = stats
}
