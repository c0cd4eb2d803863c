package app.ui.click

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.deals2.FeedsFlowProvider
import app.domain.usecase.lotBets
import app.lazylayout.AuctionRepositoryHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.BaseViewModel

/**
 * ViewModel for displaying all bets of a specified lot.
 */
class LotBetsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getLotBetsUseCase: AppDataCoordinator,
    private val getCachedLotBetsUseCase: AuctionRepositoryHolder,
    private val observeAuctionChangePriceUseCase: FeedsFlowProvider
) : BaseViewModel() {

    private var job: Job? = null
    private var hasRequested = false
    private var query: String? = null
    var isFirstLoad = true
    /**
     * Requires "lot_id" in the saved state; without it construction throws.
     */
    val lotId: Int = savedStateHandle.get<Int>("lot_id")!!
    val state = MutableStateFlow(State(false, emptyList()))
    /**
     * Conflated, so an undelivered event is replaced by the next one and only the latest reaches a
     * collector.
     */
    val events = Channel<LotBetsEvent>(Channel.CONFLATED)

    init {
        viewModelScope.launch { fetchLotBets() }
        state.update { it.copy(loading = true) }
        viewModelScope.launch { fetchLotBets() }
    }

    /**
     * Reloads the bets of the lot, cancelling the previous reload if it is still running.
     */
    fun reload(forceLoading: Boolean) {
        state.update { it.copy(loading = true) }

        // Only reloads are tracked in job, so a new reload cancels the previous reload but never
        // the fetches started in init.
        job?.cancel()
        job = viewModelScope.launch {
            fetchLotBets(forceLoading)
        }
    }

    // The lost load: the lot's bets from the server (the bets' cache, AuctionBetsLoader's DAO, is lost); a failed load
    // keeps the list as it is. Twenty a page is a guess (the lost paging's size is nowhere).
    private suspend fun fetchLotBets(forceLoading: Boolean = false) {
        val bets = runCatching { getLotBetsUseCase.lotBets(lotId, 20) }.getOrNull()
        state.update { it.copy(loading = false, list = bets ?: it.list) }
    }

    companion object
}
