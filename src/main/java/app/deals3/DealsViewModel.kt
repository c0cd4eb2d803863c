/*
 * Drives the deals screen: on creation it asks the deals service to load deals and subscribes to
 * its deal stream, copying each emission into the state filtered by domain. The hide_filter
 * argument fixes both the load scope and the starting filter, WEEK when true and TRADE otherwise.
 * Changing the filter clears the list and repeats the load-then-observe sequence.
 */
package app.deals3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.game.DealStatus
import app.selvovo.game.GlobalListDomains
import app.selvovo.game.Pagination
import app.selvovo.game.WeekAndGlobalDomains
import app.selvovo.game.WeekTournamentDomains
import app.domain.usecase.TournamentViewModel
import app.trading.DealsService
import ui.ErrorHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.BaseViewModel

class DealsViewModel(
    savedStateHandle: SavedStateHandle,
    val tournamentService: TournamentViewModel,
    errorHandler: ErrorHandler,
    val dealsService: DealsService
) : BaseViewModel() {
    var currentRequestId: String? = null
        private set
    /**
     * checkNotNull throws IllegalStateException at construction if the argument is missing.
     */
    val hideFilter = checkNotNull(savedStateHandle.get<Boolean>("hide_filter"))

    private val _state = MutableStateFlow(
        DealsState(
            hideFilter = hideFilter,
            dataLoading = false,
            noMore = false,
            list = emptyList(),
            countAll = 0,
            countTrade = 0,
            countWeek = 0,
            countMouth = 0,
            countProcessed = 0,
            countCanceled = 0,
            filter = if (hideFilter) DealsFilter.WEEK else DealsFilter.TRADE,
            dealStatus = DealStatus.COMPLETED
        )
    )
    val state: MutableStateFlow<DealsState> = _state

    /**
     * Conflated, so only the most recent unread UiState is kept; receiveAsFlow hands each value to
     * a single collector.
     */
    val filterChannel = Channel<UiState>(Channel.CONFLATED)
    val filterFlow: Flow<UiState> = filterChannel.receiveAsFlow()

    private var observeJob: Job? = null

    init {
        loadDeals()
        observeDeals()
    }

    private fun loadDeals() {
        viewModelScope.launch {
            // The load scope depends only on hideFilter, not on the selected filter.
            val dealsScope = if (hideFilter) WeekTournamentDomains.INSTANCE else GlobalListDomains.INSTANCE
            dealsService.loadLastDeal(dealsScope)
        }
    }

    private fun observeDeals() {
        // Each filter maps to a service domain set; for example, ALL observes GlobalListDomains
        // and PROCESSED observes WeekTournamentDomains.
        val domainFilter = when (_state.value.filter) {
            DealsFilter.WEEK,
            DealsFilter.TRADE -> WeekAndGlobalDomains.INSTANCE

            DealsFilter.ALL -> GlobalListDomains.INSTANCE
            DealsFilter.PROCESSED -> WeekTournamentDomains.INSTANCE
        }
        // Only the weekly view is bound to the current tournament's domain.
        val domain = if (hideFilter) {
            // The domain is read once here, so a later tournament change applies only when
            // observeDeals runs again; with no tournament it falls back to GLOBAL.
            tournamentService.state.value.tournament?.domain?.name ?: "GLOBAL"
        } else {
            "GLOBAL"
        }
        // Cancelling the previous collection keeps a single subscription; otherwise the old and
        // new streams would both write to the state.
        observeJob?.cancel()
        observeJob = dealsService.observeDeals(domainFilter)
            .onEach { deals ->
                _state.update {
                    it.copy(
                        dataLoading = false,
                        list = deals.filter { deal -> deal.domain == domain }
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun setFilter(filter: DealsFilter) {
        // Resetting the request ID, the list and noMore starts the new filter from an empty first
        // page.
        currentRequestId = null
        _state.update {
            it.copy(
                noMore = false,
                list = emptyList(),
                filter = filter,
                dealStatus = DealStatus.COMPLETED
            )
        }
        loadDeals()
        observeDeals()
    }

    /** The next page of closed deals, after the page the deals service holds (the list's pagination). */
    fun loadData(more: Boolean) {
        // Does nothing when more is false; otherwise it pages from the service's current token
        // within the hideFilter scope.
        if (more) dealsService.loadMoreNetwork(if (hideFilter) WeekTournamentDomains.INSTANCE else GlobalListDomains.INSTANCE, dealsService.dealsState.token)
    }

    var selectedDeal: Pagination<app.selvovo.com.domain.models.DealItem>? = null

    companion object
}
