/*
 * Drives a trader's deals screen by keeping one State flow current from coroutines started in
 * init. Premium status comes from timeUseCase, the image from priceUseCase, and a stream of prices
 * recomputes profit on open deals. When hasHistory is true, closed deals are paged in through
 * loadMoreCloseDeals. Otherwise the trader's profile and open deals are observed, and deal events
 * patch the currently selected open deal. One-off signals leave through eventFlow and actionFlow.
 */
package app.selvovo.com.presentation.trader.deals

import adapter.DealListItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import core.BaseViewModel
import ui.ErrorHandler
import deals.DealsRepository
import event.DealEvent
import fi.a1
import io.grpc.StatusException
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.TradeMode
import prices.PriceRepository
import time.TimeUseCase
import trader.CloseDealsRepository
import trader.DealsApi
import usecase.PriceUseCase
import utils.calculateProfit
import wm.a_2

class TraderDealsViewModel(
    savedStateHandle: SavedStateHandle,
    private val dealsRepository: DealsRepository,
    private val priceRepository: PriceRepository,
    private val closeDealsRepository: CloseDealsRepository,
    private val errorHandler: ErrorHandler,
    private val dealsApi: DealsApi,
    private val priceUseCase: PriceUseCase,
    otherTimeUseCase: TimeUseCase,
    private val timeUseCase: TimeUseCase,
    ) : BaseViewModel() {

    /**
     * Required navigation arguments: the !! makes construction throw if "domain" or "has_history"
     * is missing from the SavedStateHandle.
     */
    private val domain: Domain = savedStateHandle["domain"]!!
    private val hasHistory: Boolean = savedStateHandle["has_history"]!!
    /**
     * Crypto domains map to TradeMode.Crypto and every other domain to Forex. The mode is passed
     * to both the close-deals API and the trader observer.
     */
    private val mode: TradeMode = if (domain is Domain.Crypto) TradeMode.Crypto else TradeMode.Forex

    sealed class UiEvent {
        class FlagEvent(val flag: Boolean) : UiEvent()
    }
    /**
     * CONFLATED keeps only the latest undelivered event, so trySend from init succeeds before
     * anyone collects, and a newer event would replace an unread one.
     */
    private val _eventFlow = Channel<UiEvent>(Channel.CONFLATED)
    val eventFlow = _eventFlow.receiveAsFlow()

    data class State(
        val domain: Domain,
        val uid: String,
        val loading: Boolean,
        val country: String,
        val name: String,
        val image: String?,
        val isNeedPremium: Boolean,
        val noMore: Boolean,
        val openDeals: List<DealListItem.Open>,
        val closeDeals: List<DealItem>,
        val multipliers: List<Pair<Int, Boolean>>,
        val selectedDealItem: DealListItem.Open?,
    )

    sealed class Action {
        object Close : Action()
        class OpenItem(val item: DealItem) : Action()
    }

    /**
     * isNeedPremium starts true until timeUseCase emits, and uid is read from "user_id", which
     * must be present.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(
        State(
            domain = domain,
            uid = savedStateHandle["user_id"]!!,
            loading = false,
            country = "",
            name = "",
            image = null,
            isNeedPremium = true,
            noMore = false,
            openDeals = listOf(),
            closeDeals = listOf(),
            multipliers = listOf(),
            selectedDealItem = null
        )
    )
    /**
     * Rendezvous channel: a send suspends until a collector receives it.
     */
    private val _actionChannel = Channel<Action>()
    val actionFlow = _actionChannel.receiveAsFlow()
    /**
     * Paging cursor from the last successful page; null requests the first page.
     */
    private var cursor: String? = null

    /**
     * Fetches the next page of closed deals, skipping the call while a request is in flight or
     * after the server reported no further pages.
     */
    fun loadMoreCloseDeals() {
        if (_state.value.loading || _state.value.noMore) return

        viewModelScope.launch {


            // Set before the request so repeated calls are rejected by the guard above.
            _state.update { it.copy(loading = true) }

            runCatching {
                dealsApi.getCloseDeals(
                    mode = mode,
                    id = _state.value.uid,
                    cursor = cursor
                )
            }.onSuccess { resp ->
                cursor = resp.cursor

                // The new page goes ahead of the deals already loaded. For example, with 10 loaded
                // and a page of 5 arriving, the list becomes the 5 new deals followed by the 10
                // old ones. noMore becomes true when resp.hasMore is false, which blocks later
                // calls.
                _state.update {
                    it.copy(
                        loading = false,
                        noMore = !resp.hasMore,
                        closeDeals = resp.deals.map { deal -> deal } + it.closeDeals
                    )
                }
            }.onFailure { e ->
                if (e is StatusException && e.a.a == a1.i.a)
                    // A StatusException whose e.a.a equals a1.i.a switches on the premium prompt;
                    // any other failure goes to errorHandler.
                    _state.update { it.copy(isNeedPremium = true) }
                else errorHandler.handle(e)

                // loading is cleared on both failure paths, so a later call can try again.
                _state.update { it.copy(loading = false) }
            }
        }
    }

    init {
        viewModelScope.launch {
            // The emitted value is inverted: an emission of true sets isNeedPremium to false.
            timeUseCase.observe().collect { isNeedPremium ->
                _state.update { it.copy(isNeedPremium = !isNeedPremium) }
            }
        }


        viewModelScope.launch {
            // A null result becomes an exception through !! and is logged like any other failure,
            // leaving image unchanged.
            runCatching { priceUseCase.load()!! }
                .onSuccess { priceModel ->
                    _state.update { it.copy(image = priceModel.image) }
                }
                .onFailure { e ->
                    a_2.i(e)
                }
        }

        // Sent once per view model; the conflated channel holds it for the first collector.
        _eventFlow.trySend(UiEvent.FlagEvent(hasHistory))

        viewModelScope.launch {
            // The upstream runs on Dispatchers.IO. catch logs an error and ends the flow, so price
            // updates stop after the first failure.
            dealsRepository.observePrices()
                .onStart { a_2.f("Observe deal price: start") }
                .onCompletion { a_2.f("Observe deal price: complete") }
                .flowOn(Dispatchers.IO)
                .catch { a_2.d(it) }
                .collect { priceModel ->
                    val currentTimeMillis = Calendar.getInstance().timeInMillis

                    // A deal is refreshed at most once per second, and only for the matching symbol
                    val openDeals = _state.value.openDeals.map { item ->
                        var newItem = item
                        // A deal is updated when it was never priced (0L) or more than one whole
                        // second has passed. toSeconds truncates, so a gap of 1999 ms gives 1 and
                        // is skipped, while 2000 ms gives 2 and passes.
                        if (
                            (newItem.model.priceUpdateTime == 0L ||
                                TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis - newItem.model.priceUpdateTime) > 1) &&
                            newItem.model.symbol == priceModel.symbol
                        ) {
                            // priceUpdateTime reads the clock again rather than reusing
                            // currentTimeMillis. Profit comes from calculateProfit at the new
                            // price.
                            val newModel = newItem.model.copy(
                                priceUpdateTime = Calendar.getInstance().timeInMillis,
                                profit = newItem.model.calculateProfit(priceModel.price),
                            )

                            newItem = newItem.copy(model = newModel)
                        }

                        newItem
                    }

                    // The mapped list is built from a snapshot of state taken before this update
                    // and is then written back in full.
                    _state.update { state ->
                        state.copy(openDeals = openDeals)
                    }
                }
        }


        // With history, only closed deals are paged. The trader profile, open deals and deal
        // events are observed only when hasHistory is false.
        if (hasHistory)
            loadMoreCloseDeals()
        else {
            viewModelScope.launch {
                closeDealsRepository.observeTrader(mode, _state.value.uid)
                    .catch { a_2.d(it) }
                    .collect { trader ->
                        _state.update {
                            // Each emission rebuilds the open-deal list from trader.openDeals,
                            // replacing whatever the price loop had stored.
                            it.copy(
                                country = trader.country,
                                name = trader.name,
                                openDeals = trader.openDeals.map { deal -> DealListItem.Open(deal) },
                                multipliers = trader.multipliers,
                            )
                        }
                    }
            }


            viewModelScope.launch {
                priceRepository.observeDealEvents().collect { event ->
                    when (event) {
                        is DealEvent.Updated -> {
                            // Events apply only to the deal stored as selectedDealItem; with no
                            // selection the event is ignored.
                            val selectedItem = _state.value.selectedDealItem ?: return@collect

                            // Only type is taken from the event. Other fields come from the
                            // selected snapshot, not from the current list entry.
                            val item = DealListItem.Open(
                                selectedItem.model.copy(
                                    type = event.info.type,
                                )
                            )

                            val collector = _state.value.openDeals.toMutableList()
                            val index = collector.indexOfFirst { it.model.uid == item.model.uid }

                            // If the deal is no longer in the list, nothing is replaced, but the
                            // selection is still cleared below.
                            if (index >= 0) collector[index] = item

                            _state.update {
                                it.copy(
                                    openDeals = collector,
                                    selectedDealItem = null
                                )
                            }
                        }

                        is DealEvent.Cleared -> {
                            val selectedItem =
                                _state.value.selectedDealItem ?: return@collect

                            val collector = _state.value.openDeals.toMutableList()
                            val index =
                                collector.indexOfFirst { it.model.uid == selectedItem.model.uid }

                            if (index >= 0) {
                                val selItem = collector[index]

                                // Cleared sets closePrice and aprrovalPrince to 0 on the selected
                                // model, while the rest of the list entry is copied from selItem.
                                collector[index] = selItem.copy(
                                    model = selectedItem.model.copy(
                                        closePrice = 0L,
                                        aprrovalPrince = 0L
                                    )
                                )
                            }

                            // selectedDealItem is reset after each handled event, so a second
                            // event with no new selection is ignored.
                            _state.update {
                                it.copy(
                                    openDeals = collector,
                                    selectedDealItem = null
                                )
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }



    }
}
