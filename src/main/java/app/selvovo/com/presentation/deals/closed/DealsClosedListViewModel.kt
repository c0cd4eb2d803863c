/*
 * Backs the closed-deals list: the saved "hide_filter" flag picks the starting filter and whether
 * tournament data loads weekly or globally. Construction loads tournament data, then observeDeals
 * loads the deals service for the selected filter. It combines those deals with the tournament
 * state and keeps only deals whose domain name matches. setFilter resets uiState and reruns both
 * steps, and dealsJob holds the one live collector.
 */
package app.selvovo.com.presentation.deals.closed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DealsFilter
import base.BaseViewModel
import ui.ErrorHandler
import app.trading.DealsService
import dealslist.DealsUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.DealsFilterType
import model.DealsResult
import model.PeriodType
import model.RefreshState
import app.domain.usecase.TournamentService

class DealsClosedListViewModel(
    savedStateHandle: SavedStateHandle,
    val tournamentService: TournamentService,
    errorHandler: ErrorHandler,
    val dealsService: DealsService,
) : BaseViewModel() {

    /**
     * checkNotNull throws IllegalStateException when "hide_filter" is absent, so the screen must
     * always be opened with it.
     */
    val hideFilter: Boolean = checkNotNull(savedStateHandle["hide_filter"])

    val filterChannel = Channel<DealsFilter>(Channel.CONFLATED)
    val filterEvents = filterChannel.receiveAsFlow()

    var pendingFilter: String? = null
    var dealsResult: DealsResult? = null
    private var dealsJob: Job? = null
    /**
     * The starting filter is WEEK when the filter is hidden and TRADE otherwise, with an empty
     * deal list and zeroed counters.
     */
    val uiState = MutableStateFlow(
        DealsUiState(
            hideFilter,
            false,
            false,
            emptyList(),
            0, 0, 0, 0, 0, 0,
            if (hideFilter) DealsFilter.WEEK else DealsFilter.TRADE,
            RefreshState.COMPLETED
        )
    )

    init {
        loadDeals()
        observeDeals()
    }

    fun loadDeals() {
        val periodType = if (hideFilter) PeriodType.WEEK else PeriodType.GLOBAL
        // The launch returns at once; observeDeals sees the loaded tournament later through
        // tournamentState.
        viewModelScope.launch {
            tournamentService.load(periodType = periodType)
        }
    }

    fun observeDeals() {
        // Maps the selected filter to the filter the deals service is loaded with
        val selectedDeals = when (uiState.value.selectedFilter.ordinal) {
            0, 1 -> DealsFilterType.All
            2 -> DealsFilterType.Period
            3 -> DealsFilterType.Tournament
            else -> throw NoWhenBranchMatchedException()
        }
        dealsService.load(selectedDeals)
        // Each call cancels the previous collector and starts a new one in viewModelScope.
        dealsJob?.cancel()
        dealsJob = combine(dealsService.dealsFlow, tournamentService.tournamentState) { deals, tournamentState ->
            // Read on every emission. With no tournament or no domain yet, deals are matched
            // against "GLOBAL".
            val domainName = if (hideFilter) tournamentState.tournament?.domain?.name ?: "GLOBAL"
            else "GLOBAL"
            deals.filter { deal ->
                deal.getDomainName() == domainName
            }
        }
            .onEach { domainDeals ->
                uiState.update { currentState ->
                    currentState.copy(
                        isEmpty = domainDeals.isEmpty(),
                        deals = domainDeals,
                        refreshState = RefreshState.COMPLETED
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun setFilter(filter: DealsFilter) {
        pendingFilter = null
        // isEmpty stays false until the new collector's first emission decides it.
        uiState.update { currentState ->
            currentState.copy(
                isEmpty = false,
                deals = emptyList(),
                selectedFilter = filter,
                refreshState = RefreshState.COMPLETED
            )
        }
        loadDeals()
        // observeDeals reads uiState.value.selectedFilter, so it must run after the update above.
        observeDeals()
    }

    companion object
}
