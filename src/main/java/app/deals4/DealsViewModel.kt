/*
 * Holds the open-deals screen state: the raw list of open deals, the chosen filter tab, the
 * filtered list and per-tab counts. Setup seeds the state from the saved is_tournament flag and
 * starts a deal load when the service holds none. It also subscribes to the trade stream; each
 * emission replaces the raw list and reapplies the current filter through setFilter, which
 * recomputes the list and every count in one state update. Clicks and info requests become one-off
 * events on a conflated channel, and accepted prolong results go to the prolong dispatcher.
 */
package app.deals4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.domain.models.Domain
import ui.ErrorHandler
import app.selvovo.game.DealStatus
import app.selvovo.game.DealsScope
import app.selvovo.game.GlobalDomain
import app.selvovo.game.WeekTournamentDomain
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LogHolder
import app.auction.sync.CurrencyRepository as TaskDispatcher
import app.work.store.ObserveDealsPriceUseCase
import app.deals2.TradeSettingsStore
import app.domain.usecase.TournamentViewModel
import app.trading.DealsService
import kotlinx.coroutines.flow.mapNotNull
import app.selvovo.game.DomainFactory
import app.tutorial.TutorialManager
import ui.BaseViewModel

class DealsViewModel(
    val savedState: SavedStateHandle,
    observeDealsPriceUseCase: ObserveDealsPriceUseCase,
    getTradeSettingsUseCase: TradeSettingsStore,
    private val prolongOrderAutoCloseUseCase: TaskDispatcher,
    private val tournamentService: TournamentViewModel,
    errorHandler: ErrorHandler,
    dealsService: DealsService,
    isPremiumUseCase: TutorialManager
) : BaseViewModel() {

    /**
     * Latest open deals mapped from the trade stream; setFilter filters and counts only this list.
     */
    private var dealItems = emptyList<OpenDealModel>()

    /**
     * CONFLATED keeps only the latest unconsumed event, so a second event sent before the first is
     * collected replaces it, and trySend does not fail for lack of space.
     */
    val events = Channel<Any>(Channel.CONFLATED)
    val mutableState: MutableStateFlow<State>
    val state: MutableStateFlow<State>
    /**
     * Fallback tab used when PROCESSED is requested but no matching processed deals exist: WEEK on
     * tournament screens, TRADE otherwise.
     */
    private val defaultFilter: DealsFilter

    init {
        // checkNotNull throws IllegalStateException when the saved state lacks is_tournament, so
        // the screen must be opened with that argument.
        val isTournament: Boolean = checkNotNull(savedState.get<Boolean>("is_tournament"))
        defaultFilter = if (isTournament) DealsFilter.WEEK else DealsFilter.TRADE
        val showWalletButton = if (isTournament) false else false
        val initialState = State(
            isTournament = isTournament,
            loading = showWalletButton,
            list = emptyList(),
            countAll = 0,
            countTrade = 0,
            countWeek = 0,
            countProcessing = 0,
            filter = if (isTournament) DealsFilter.WEEK else DealsFilter.TRADE,
            isPremium = false
        )
        mutableState = MutableStateFlow(initialState)
        state = mutableState

        LogHolder.logger.t()

        // The opened deals load only when none are held yet. The load runs on the service's scope, not
        // viewModelScope, so it is not tied to this view model's lifetime.
        if (dealsService.getLimitsState().opened == null) { // not initialized
            dealsService.coroutineScope.launch {
                dealsService.loadOpenedDeals()
            }
        }

        // mapNotNull drops emissions whose opened list is null, so the raw list keeps its previous
        // value until a loaded list arrives.
        dealsService.tradeRepository.observeTrades().mapNotNull { it.opened?.map(::OpenDealModel) }
            .onEach { deals ->
                dealItems = deals
                // Reapplying the current filter recounts every tab and may switch away from
                // PROCESSED when the new list holds no matching processed deals.
                setFilter(state.value.filter)
            }
            .launchIn(viewModelScope)

        isPremiumUseCase.observe()
            .onEach { isPremium ->
                mutableState.update { it.copy(isPremium = isPremium) }
            }
            .launchIn(viewModelScope)
    }

    fun setFilter(filter: DealsFilter) {
        // A deal counts as processed here only if its status is OPENED_PROCESSED and its domain
        // matches the screen: non-global domains on a tournament screen, global domains otherwise.
        val deals = dealItems.filter {
            it.dealItem.status == DealStatus.OPENED_PROCESSED && state.value.isTournament == (DomainFactory.fromSlug(
                it.dealItem.domain
            ) !is GlobalDomain)
        }.count()
        // Without processed deals the processed tab falls back to the default filter
        val newFilter = if (deals == 0) {
            // Example: on a trade screen with no processed global deals, a request for PROCESSED
            // becomes TRADE, while ALL, WEEK and TRADE pass through unchanged.
            if (filter == DealsFilter.PROCESSED) defaultFilter else filter
        } else {
            filter
        }

        val filteredList = when (newFilter) {
            DealsFilter.ALL -> dealItems
            DealsFilter.PROCESSED -> dealItems.filter { it.dealItem.status == DealStatus.OPENED_PROCESSED && state.value.isTournament == (DomainFactory.fromSlug(it.dealItem.domain) !is GlobalDomain) }
            // WEEK and TRADE leave out processed deals, which appear only under PROCESSED.
            DealsFilter.WEEK -> dealItems.filter {
                DomainFactory.fromSlug(
                    it.dealItem.domain
                ) is WeekTournamentDomain && it.dealItem.status != DealStatus.OPENED_PROCESSED
            }
            DealsFilter.TRADE -> dealItems.filter {
                DomainFactory.fromSlug(
                    it.dealItem.domain
                ) is GlobalDomain && it.dealItem.status != DealStatus.OPENED_PROCESSED
            }
        }
        // countAll includes processed deals, whereas countTrade and countWeek exclude them, and
        // countProcessing applies the same screen-matching rule as the PROCESSED filter.
        mutableState.update { it.copy(
            list = filteredList,
            filter = newFilter,
            countAll = dealItems.size,
            countTrade = dealItems.count { item -> DomainFactory.fromSlug(item.dealItem.domain) is GlobalDomain && item.dealItem.status != DealStatus.OPENED_PROCESSED },
            countWeek = dealItems.count { item ->
                DomainFactory.fromSlug(item.dealItem.domain) is WeekTournamentDomain && item.dealItem.status != DealStatus.OPENED_PROCESSED },
            countProcessing = dealItems.count { item ->
                item.dealItem.status == DealStatus.OPENED_PROCESSED &&
                        state.value.isTournament == (DomainFactory.fromSlug(item.dealItem.domain) !is GlobalDomain)
            }

        ) }
    }

    fun onDealClick(item: OpenDealModel) {
        events.trySend(DealItemState(item.dealItem, false, state.value.isTournament))
    }

    fun onProlongResult(prolonged: Boolean?) {
        // The pending deal is read and cleared before the check, so a repeated result for the same
        // request finds null and does nothing.
        val dealItem: DealItem? = savedState["pending_prolong_deal"]
        savedState.set<DealItem?>("pending_prolong_deal", null)
        // Both true and null prolong the deal; only an explicit false skips it. Example: prolonged
        // = null with a stored deal still calls prolongDeal.
        if (prolonged != false && dealItem != null) {
            prolongDeal(dealItem)
        }
    }

    private fun prolongDeal(dealItem: DealItem) {
        // The launched coroutine belongs to viewModelScope and is cancelled when this view model
        // is cleared.
        viewModelScope.launch {
            prolongOrderAutoCloseUseCase.prolongDeal(dealItem)
        }
    }

    fun onInfoClick() {

        // Only the WEEK tab maps to the week scope; ALL, PROCESSED and TRADE map to GLOBAL.
        val dealsScope = when (state.value.filter) {
            DealsFilter.ALL -> DealsScope.GLOBAL
            DealsFilter.PROCESSED -> DealsScope.GLOBAL
            DealsFilter.TRADE -> DealsScope.GLOBAL
            DealsFilter.WEEK -> DealsScope.WEEK
        }

        // A missing tournament counts as not participating.
        val participating = tournamentService.state.value.tournament?.participating == true

        // A non-tournament screen on any tab other than WEEK gets EmptyState; every other case,
        // including any tournament screen, gets ToggleState with the participation flag.
        if (!mutableState.value.isTournament && dealsScope != DealsScope.WEEK) {
            events.trySend(EmptyState())
            return
        }

        events.trySend(ToggleState(participating))
    }

    companion object
}
