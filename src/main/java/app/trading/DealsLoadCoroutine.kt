/*
 * Runs one of two suspend jobs chosen at construction: loading a page of completed deals into
 * trade state, or fetching a tournament's date and saving it. The private constructor's kind field
 * selects the branch in load, and each public constructor fills only the fields that its branch
 * dereferences with !!. The deals path raises a loading flag, loads 20 deals, sets store flags by
 * order type, reloads deals by ids on the IO dispatcher and then publishes the page. The
 * tournament path persists the fetched date and then updates shared state.
 */
package app.trading

import app.selvovo.game.DealStatus
import app.selvovo.game.GlobalListDomains
import app.game.TournamentInfo
import app.selvovo.game.WeekAndGlobalDomains
import app.selvovo.game.WeekTournamentDomains
import app.notification.Order
import app.tournament.TournamentService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Each constructor selects one body: closed deals paging, or the tournament date refresh.
class DealsLoadCoroutine private constructor(
    private val kind: Int,
    private val service: DealsService?,
    private val input: Order?,
    private val tournamentService: TournamentService?,
    private val query: String,
    private val tournament: TournamentInfo?
) {
    constructor(service: DealsService, input: Order, query: String) :
        this(0, service, input, null, query, null)

    constructor(tournamentService: TournamentService, query: String, tournament: TournamentInfo) :
        this(1, null, null, tournamentService, query, tournament)

    /**
     * kind 0 takes the deals path and any other value takes the tournament path, so each !! holds
     * only for objects built through the matching public constructor.
     */
    suspend fun load(scope: CoroutineScope) {
        when (kind) {
            0 -> loadClosedDeals(service!!, input!!)
            else -> updateDateTournament(tournamentService!!, tournament!!)
        }
    }

    private suspend fun loadClosedDeals(service: DealsService, input: Order) {
        service.tradeRepository.updateTradeState {
            copy(isNotificationLoading = true)
        }
        val loaded = runCatching {
            val dealsWithFees = service.loadDeals(input, DealStatus.COMPLETED, query, 20)
            when (input) {
                WeekAndGlobalDomains.INSTANCE -> {
                    // For the combined order, both flags are set true only when no pages remain;
                    // when more remain, neither flag is written.
                    if (!dealsWithFees.hasMore) {
                        service.dealsStore.W(true)
                        service.dealsStore.V(true)
                    }
                }
                GlobalListDomains.INSTANCE -> {
                    // Single-domain orders always write the negation, so hasMore true resets W to
                    // false and hasMore false sets it true.
                    service.dealsStore.W(dealsWithFees.hasMore.not())
                }
                WeekTournamentDomains.INSTANCE -> {
                    service.dealsStore.V(dealsWithFees.hasMore.not())
                }
            }
            service.dealsStore.T(dealsWithFees.items)
            // A failed id reload is logged and replaced by an empty list, so the page is still
            // updated, with no items.
            val results = runCatching {
                withContext(Dispatchers.IO) {
                    loadDealsByIds(service.dealsStore, input.ids, 999)
                }
            }
            results
                .exceptionOrNull()
                ?.let { service.logger.error("DealsService", it) }
            val closed = results.getOrDefault(emptyList())
            service.logger.debug("DealsService", "loadMoreNetworkClosed hasMore " + dealsWithFees.hasMore)
            // The page takes the reloaded list plus this load's token and hasMore, and the state
            // below reads its items from it.
            service.closedPage = service.closedPage.copy(closed, dealsWithFees.token, dealsWithFees.hasMore)
            service.logger.debug("DealsService", "loadMoreNetworkClosed closed size " + closed.size)
            service.tradeRepository.updateTradeState {
                copy(closedDeals = service.closedPage.items)
            }
        }
        // Runs after runCatching, so the loading flag is cleared whether the load succeeded or
        // failed; failures inside that block are then logged, and cancellation is rethrown.
        service.tradeRepository.updateTradeState {
            copy(isNotificationLoading = false)
        }
        loaded.exceptionOrNull()?.let {
            if (it is CancellationException) throw it
            service.logger.error("DealsService", it)
        }
    }

    private suspend fun updateDateTournament(tournamentService: TournamentService, tournament: TournamentInfo) {
        runCatching {
            withContext(Dispatchers.IO) {
                fetchTournamentDate(tournamentService.api, query)
            }
        }.onSuccess { result ->
            tournamentService.log("updateDateTournament onSuccess")
            // The same copy with loading cleared is saved and then pushed to state, so the stored
            // and shown tournaments match.
            val updated = tournament.copy(isLoading = false, date = result.date)
            tournamentService.tournamentRepository.saveTournament(updated)
            tournamentService.tournamentRepository.saveDate(result)
            tournamentService.state.update { it.copy(tournament = updated) }
        }.onFailure {
            // Only the fetch sits inside runCatching, so an exception thrown while saving in
            // onSuccess propagates instead of reaching onError.
            tournamentService.onError(it)
        }
    }
}
