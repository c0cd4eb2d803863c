/*
 * Holds the state of one auction lot's detail screen and the one-shot events it sends to that
 * screen. On creation it loads the lot and starts collecting the price feed, the bet feed and the
 * account balance. It loads by the saved "id" when that id is set and non-zero, and without an id
 * otherwise. Feed values are kept as overrides and laid over every detail that is loaded,
 * refreshed or re-applied, so uiState shows the latest feed values on top of the last loaded lot.
 * Button handlers read the current detail from uiState and post events to eventBus.
 */
package app.auction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.deals2.FeedsFlowProvider
import app.lazylayout.AuctionRepositoryHolder
import app.trading.CalculationViewModel
import auction.AuctionDetail
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.BaseViewModel

class LotDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val calculationService: CalculationViewModel,
    val getLotItemDetailUseCase: AuctionRepositoryHolder,
    val getLotItemUseCase: AuctionRepositoryHolder,
    val observeAuctionChangePriceUseCase: auctiondomain.ObserveAuctionChangePriceUseCase,
    val observeAuctionBetUseCase: FeedsFlowProvider,
    val getUserIdUseCase: () -> String?,
    val connectAuctionUseCase: FeedsFlowProvider,
) : BaseViewModel() {

    /**
     * Only a successful load sets loading to false, so a failed first load leaves the initial
     * flags in place.
     */
    val uiState = MutableStateFlow(State(false, true, 0L, null, false))
    val balanceFlow = MutableStateFlow(BalanceState(0.0))
    /**
     * CONFLATED keeps only the newest unread event, so trySend never suspends, and a second event
     * sent before the screen reads the first replaces it.
     */
    val eventBus = Channel<AppComponent>(Channel.CONFLATED)

    companion object {
        // Companion fields are shared by every instance of this view model, not kept per lot.
        @JvmField
        var lastRefreshTime: Long = 0
        @JvmField
        var lastUserBidTimeMs: Long = 0
    }

    var userId: String? = null
    /**
     * Null means no feed value has arrived yet, and withPriceOverrides then keeps the loaded
     * value.
     */
    var itemPriceOverride: Double? = null
    var statsValueOverride: Double? = null
    var loadJob: Job? = null

    /**
     * The feed collectors start before the load, so a price that arrives first is stored and still
     * laid over the detail when it loads.
     */
    init {
        val id = savedStateHandle.get<Int>("id")
        viewModelScope.launch {
            observeAuctionChangePriceUseCase().collect { price ->
                itemPriceOverride = price
                applyPriceOverrides()
            }
        }
        viewModelScope.launch {
            observeAuctionBetUseCase().collect { value ->
                statsValueOverride = value
                applyPriceOverrides()
            }
        }
        viewModelScope.launch {
            calculationService.balance.collect { balance ->
                balanceFlow.value = BalanceState(balance)
            }
        }
        viewModelScope.launch {
            // userId stays null until this coroutine has run, so code that reads it right after
            // construction can see null.
            userId = getUserIdUseCase()
        }
        // A missing id and an id of 0 both take the id-less load.
        if (id == null || id == 0) {
            viewModelScope.launch {
                try {
                    val detail = getLotItemUseCase()
                    uiState.update { currentState -> currentState.copy(loading = false, detail = detail.withPriceOverrides()) }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that clearing viewModelScope still stops this
                    // coroutine instead of it being swallowed by the general catch below.
                    throw e
                } catch (e: Exception) {
                    // The detail stays as it was when the load fails.
                }
            }
        } else {
            viewModelScope.launch {
                try {
                    val detail = getLotItemDetailUseCase(id)
                    uiState.update { currentState -> currentState.copy(loading = false, detail = detail.withPriceOverrides()) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The detail stays as it was when the load fails.
                }
            }
        }
        viewModelScope.launch {
            lastRefreshTime = System.currentTimeMillis()
        }
    }

    fun refreshLotDetail() {
        logging.LogHolder.logger.g()
        // Does nothing until a first load has produced a detail; after that it reloads by the
        // loaded item's own id, which also works when the first load had no id.
        val currentData = uiState.value.detail ?: return
        viewModelScope.launch {
            try {
                val detail = getLotItemDetailUseCase(currentData.item.id)
                // Unlike the first load, a refresh leaves loading unchanged.
                uiState.update { currentState -> currentState.copy(detail = detail.withPriceOverrides()) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The detail stays as it was when the load fails.
            }
        }
    }

    fun onBetClicked() {
        val lot = uiState.value.detail ?: return
        val item = lot.item
        // The price goes out as text, so a currentPrice of 120.0 is sent as "120.0".
        val priceEvent = PriceEvent(item.id, item.currentPrice.toString())
        eventBus.trySend(priceEvent)
    }

    // The rules button's call (lost): the screen opens the rules on FIRST.
    fun openRules() {
        eventBus.trySend(SelectionKind.FIRST)
    }

    // The lost call after a first load (DetailFetchContinuation 1): the price and bet feeds are observed.
    fun onDetailLoaded() {
        viewModelScope.launch(block = AuctionSyncContinuation(this, null, 5))
        viewModelScope.launch(block = AuctionSyncContinuation(this, null, 6))
    }

    /**
     * Called on each feed emission; before any detail exists there is nothing to update, and the
     * override waits in its field for the load.
     */
    fun applyPriceOverrides() {
        val detail = uiState.value.detail
        if (detail != null) {
            val updatedDetail = detail.withPriceOverrides()
            uiState.update { currentState ->
                currentState.copy(
                    detail = updatedDetail
                )
            }
        }
    }

    /**
     * A member extension so it can read the two override fields. For example, with
     * itemPriceOverride 120.0 and a loaded currentPrice of 100.0, the result's item shows 120.0,
     * while stats stays as loaded if statsValueOverride is null.
     */
    fun AuctionDetail.withPriceOverrides(): AuctionDetail {
        val updatedItem = itemPriceOverride?.let { item.copy(currentPrice = it) } ?: item
        val updatedStats = statsValueOverride?.let { stats.copy(value = it) } ?: stats
        return AuctionDetail(updatedItem, updatedStats)
    }
}
