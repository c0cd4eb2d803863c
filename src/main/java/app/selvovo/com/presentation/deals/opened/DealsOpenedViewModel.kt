/*
 * Shows the user's open deals under a chosen filter and turns taps into navigation events. The
 * tournament flag from the saved state picks the default filter and stays fixed for the screen's
 * life. Each emission of trade deals from DealsService replaces the cached list and re-runs
 * applyFilter with the current filter, which rebuilds the visible list and every counter in one
 * state update. Premium status is merged into the same state. Taps on a deal or on prolong are
 * sent through a conflated channel, so only the latest unread event waits for the collector.
 */
package app.selvovo.com.presentation.deals.opened

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.domain.models.Domain
import base.BaseViewModel
import ui.ErrorHandler
import com.bumptech.glide.c_2
import app.trading.DealsService
import domain.DomainType
import app.selvovo.game.GlobalDomain
import domain.OrderStatus
import domain.WeekDomain
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import logging.Logger
import openeddeals.DealsOpenedState
import openeddeals.OpenDealEvent
import openeddeals.OpenedDeal
import openeddeals.ProlongDealsEvent
import openeddeals.ProlongWeekDealsEvent
import premium.IsPremiumUseCase
import app.domain.usecase.TournamentService
import usecases.GetTradeSettingsUseCase
import usecases.ProlongOrderAutoCloseUseCase

class DealsOpenedViewModel(
    savedStateHandle: SavedStateHandle,
    observeDealsPriceUseCase: c_2,
    getTradeSettingsUseCase: GetTradeSettingsUseCase,
    private val prolongOrderAutoCloseUseCase: ProlongOrderAutoCloseUseCase,
    private val tournamentService: TournamentService,
    errorHandler: ErrorHandler,
    dealsService: DealsService,
    isPremiumUseCase: IsPremiumUseCase,
) : BaseViewModel() {

    /**
     * Last full list from observeTradeDeals; applyFilter always filters this copy, never the list
     * already in state.
     */
    private var deals: List<OpenedDeal> = emptyList()
    /**
     * Conflated, so an event sent before the collector reads the previous one overwrites it.
     */
    val events = Channel<Any>(Channel.CONFLATED)
    private val defaultFilter: DealsFilter
    private val _state: MutableStateFlow<DealsOpenedState>
    val state: StateFlow<DealsOpenedState>

    init {
        // Throws IllegalStateException if the screen was opened without this argument.
        val isTournament = checkNotNull(savedStateHandle.get<Boolean>("is_tournament"))
        defaultFilter = if (isTournament) {
            DealsFilter.WEEK
        } else {
            DealsFilter.TRADE
        }
        _state = MutableStateFlow(
            DealsOpenedState(
                isTournament = isTournament,
                shouldShowEmpty = false,
                deals = emptyList(),
                totalDeals = 0,
                totalTradeDeals = 0,
                totalIndicatorDeals = 0,
                totalProcessedDeals = 0,
                totalVirtualDeals = 0,
                preparedFilter = defaultFilter,
                isPremium = false
            )
        )
        state = _state

        Logger.w()
        // Starts a fetch only when the service holds no deals yet, so reopening the screen reuses
        // its list.
        if (dealsService.currentState().deals == null) {
            dealsService.startFetchDeals()
        }
        dealsService.observeTradeDeals().onEach {
            deals = it
            applyFilter(state.value.preparedFilter)
        }.launchIn(viewModelScope)

        isPremiumUseCase().onEach { _state.value = _state.value.copy(isPremium = it) }.launchIn(viewModelScope)
    }

    fun onDealClick(item: OpenedDeal) {
        // The second argument is always false here; the tournament flag comes from the fixed
        // screen mode.
        val event = OpenDealEvent(item.deal, false, state.value.isTournament)

        events.trySend(event)
    }

    /**
     * Falls back to defaultFilter when PROCESSED is asked for but the current mode has no
     * processed deals; for example, outside a tournament with no processed global deals, PROCESSED
     * becomes TRADE and the full list is shown.
     */
    fun applyFilter(filter: DealsFilter) {
        // Processed deals of the current mode: outside the global domain in a tournament, inside it otherwise
        val containsProcessedIn = deals.any {
            it.deal.status == OrderStatus.OPENED_PROCESSED &&
                state.value.isTournament == (Domain.fromValue(it.deal.domain) !is GlobalDomain)
        }
        val resultFilter = when {
            containsProcessedIn.not() && filter == DealsFilter.PROCESSED -> defaultFilter
            else -> filter
        }
        val resultDeals = when (resultFilter) {
            // TRADE applies no condition and shows every cached deal, processed ones included.
            DealsFilter.TRADE -> deals
            DealsFilter.PROCESSED -> deals.filter {
                it.deal.status == OrderStatus.OPENED_PROCESSED &&
                    state.value.isTournament == (Domain.fromValue(it.deal.domain) !is GlobalDomain)
            }

            DealsFilter.INDICATOR -> deals.filter {
                Domain.fromValue(it.deal.domain) is GlobalDomain &&
                    it.deal.status != OrderStatus.OPENED_PROCESSED
            }

            DealsFilter.WEEK -> deals.filter {
                Domain.fromValue(it.deal.domain) is WeekDomain &&
                    it.deal.status != OrderStatus.OPENED_PROCESSED
            }
        }

        // Counters are taken from the full cached list, so they stay the same whichever filter is
        // chosen.
        _state.update {
            it.copy(
                deals = resultDeals,
                totalDeals = deals.size,
                totalTradeDeals = deals.count {
                    Domain.fromValue(it.deal.domain) is GlobalDomain &&
                        it.deal.status != OrderStatus.OPENED_PROCESSED
                },
                totalIndicatorDeals = deals.count {
                    Domain.fromValue(it.deal.domain) is WeekDomain &&
                        it.deal.status != OrderStatus.OPENED_PROCESSED
                },
                totalProcessedDeals = deals.count {
                    it.deal.status == OrderStatus.OPENED_PROCESSED &&
                        state.value.isTournament == (Domain.fromValue(it.deal.domain) !is GlobalDomain)
                },
                preparedFilter = resultFilter
            )
        }
    }

    fun onProlongClicked() {
        // Only the WEEK filter maps to the week type; the other three map to global.
        val globalType = when (state.value.preparedFilter) {
            DealsFilter.INDICATOR -> DomainType.GLOBAL
            DealsFilter.TRADE -> DomainType.GLOBAL
            DealsFilter.PROCESSED -> DomainType.GLOBAL
            DealsFilter.WEEK -> DomainType.WEEK
        }
        // True only when a tournament exists and is active; a null tournament gives false.
        val withMarker = tournamentService.state.value.tournament?.isActive == true

        // Outside a tournament any non-week filter prolongs global deals; in a tournament, or with
        // the WEEK filter, the week event is sent with the active-tournament marker.
        when {
            state.value.isTournament.not() &&
                globalType != DomainType.WEEK -> {
                events.trySend(ProlongDealsEvent(domainType = DomainType.GLOBAL))
            }

            else -> {
                events.trySend(ProlongWeekDealsEvent(withMarker))
            }
        }
    }

    companion object
}
