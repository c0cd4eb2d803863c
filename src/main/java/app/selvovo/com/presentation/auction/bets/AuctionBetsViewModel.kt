/*
 * Shows the bets on one auction lot, starting from the detail passed in saved state. Price-change
 * events reload the lot detail and its shown price, and bet events start a bet refresh. Bets come
 * from a cache and from the network; the first finished network load clears firstLoad, so a slower
 * cached load can no longer overwrite it. betJob holds the one network bet load allowed to write
 * state, and each load that finishes records its time in the companion.
 */
package app.selvovo.com.presentation.auction.bets

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import auctionbetsstate.AuctionBetsState
import auctiondomain.GetLotBetsUseCase
import auctiondomain.GetLotItemDetailUseCase
import auctiondomain.LotUseCase
import auctiondomain.ObserveAuctionBetUseCase
import auctiondomain.ObserveAuctionChangePriceUseCase
import auctionmodels.AuctionBetDetail
import com.android.billingclient.api.D_2
import common.AppViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuctionBetsViewModel(
    savedStateHandle: SavedStateHandle, private val getLotBetsUseCase: GetLotBetsUseCase,
    private val getCachedLotBetsUseCase: LotUseCase,
    private val observeAuctionChangePriceUseCase: ObserveAuctionChangePriceUseCase,
    private val observeAuctionBetUseCase: ObserveAuctionBetUseCase,
    private val getLotItemDetailUseCase: GetLotItemDetailUseCase,
    private val getUserIdUseCase: D_2,
) : AppViewModel() {
    companion object {
        /**
         * Shared by all instances: the wall-clock time of the last finished network bet load, or 0
         * until one finishes.
         */
        var lastSyncTime = 0L
    }

    private var betJob: Job? = null
    private var observeJob: Job? = null
    private var startCursor: String? = null
    private var endCursor: String? = null

    /**
     * Construction throws if the saved state has no "detail"; each lot detail reload replaces it.
     */
    private var detail: AuctionBetDetail =
        savedStateHandle.get<AuctionBetDetail>("detail")!!
    private var initialized = false
    val state = MutableStateFlow(
        AuctionBetsState(
            detail.lot.id,
            detail.lot.number,
            detail.lot.price,
            // Bet step grows with the item's reference price
            when {
                // The bounds are inclusive: a reference price of 1000 gets a step of 100, and 3000
                // gets 200.
                detail.item.refPrice <= 1000 -> 100
                detail.item.refPrice <= 5000 -> 200
                detail.item.refPrice <= 10000 -> 500
                detail.item.refPrice <= 100000 -> 1000
                detail.item.refPrice <= 500000 -> 20000
                detail.item.refPrice <= 1000000 -> 50000
                else -> 100000
            },
            false,
            emptyList(),
            false,
        )
    )
    private val events = Channel<AuctionBetEvent>(Channel.CONFLATED)
    /**
     * Cleared by the first network bet load; loadCachedBets checks it.
     */
    private var firstLoad = true

    init {
        viewModelScope.launch {
            observePriceChanges()
        }
        viewModelScope.launch {
            observeBets()
        }
        viewModelScope.launch {
            loadLotDetail()
        }
        // Only loadBetsRefresh clears isRefreshing, once a network load returns.
        state.update {
            it.copy(isRefreshing = true)
        }
        // Cached and network loads run concurrently; the cached list is shown only until a
        // network load sets bets.
        viewModelScope.launch {
            loadCachedBets()
        }
        betJob = viewModelScope.launch {
            loadBets()
        }
    }

    fun refreshBets(isUser: Boolean) {
        state.update {
            it.copy(isRefreshing = true)
        }
        // Only the latest refresh may write state. The initial load in init is held in betJob
        // and is cancelled here too.
        betJob?.cancel()
        betJob = viewModelScope.launch {
            loadBetsRefresh(isUser)
        }
    }

    private suspend fun observePriceChanges() {
        observeAuctionChangePriceUseCase().collect {
            loadLotDetail()
        }
    }

    private suspend fun observeBets() {
        observeAuctionBetUseCase().collect {
            // Each bet event cancels the running bet load and starts one with isUser false.
            refreshBets(false)
        }
    }

    private suspend fun loadLotDetail() {
        // Later bet loads use the lot id from this new detail; the shown price follows it, and the
        // step, set by the item's reference price, stays.
        detail = getLotItemDetailUseCase(detail.lot.id)
        state.update { it.copy(price = detail.lot.price) }
    }

    private suspend fun loadCachedBets() {
        val bets = getCachedLotBetsUseCase(detail.lot.id)
        // If a network load has already finished, the cached list is dropped.
        if (firstLoad) state.update { it.copy(bets = bets) }
    }

    private suspend fun loadBets() {
        loadBetsRefresh(false)
    }

    private suspend fun loadBetsRefresh(isUser: Boolean) {
        val bets = getLotBetsUseCase(detail.lot.id, isUser)
        firstLoad = false
        // Written after the network call returns and before state is updated.
        lastSyncTime = System.currentTimeMillis()
        state.update { it.copy(isRefreshing = false, bets = bets) }
    }
}
