/*
 * Holds the tournament trading screen's state in one StateFlow and fills it from four coroutines
 * that init starts. One loads the count of opened deals, one adjusts that count from a live deal
 * stream, one mirrors the premium flag, and one loads the tournaments and picks the first one with
 * a tournament domain. Each coroutine writes through state.update, so updates that arrive together
 * are merged rather than lost. Once a tournament is found, handleSelectedTournament starts its
 * timer and, for participants only, emits DomainSelected and launches further loads.
 */
package app.selvovo.com.presentation.home.tournament.trading

import account.AccountRepository

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.selvovo.com.domain.models.Domain

import calculation.CalculationService

import core.BaseViewModel
import ui.ErrorHandler

import deals.DealsLoader

import dj.a0

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.selvovo.game.DealStatus
import models.Period
import models.TournamentInfo

import tournament.DealRepository
import tournament.TournamentRepository

import updates.DealUpdatesRepository

import wm.a_2

class TournamentViewModel(
    savedStateHandle: SavedStateHandle,
    private val accountRepository: AccountRepository,
    private val tournamentRepository: TournamentRepository,
    private val dealRepository: DealRepository,
    private val errorHandler: ErrorHandler,
    private val calculationService: CalculationService,
    private val dealsLoader: DealsLoader,
    private val leaderboard: DealUpdatesRepository
) : BaseViewModel() {
    /**
     * Set only when the tournament load succeeds; it is null before that and stays null when no
     * tournament matches.
     */
    private var selectedTournament: TournamentInfo? = null
    private var loadJob: ReceiveChannel<*>? = null
    /**
     * Channel() with no capacity is a rendezvous channel, so trySend succeeds only while a
     * collector of events is waiting. receiveAsFlow hands each value to just one collector.
     */
    private val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()
    private val notificationChannel = Channel<Navigation>()
    val notifications = notificationChannel.receiveAsFlow()
    /**
     * Built while selectedTournament is still null, so the first state has no domain and
     * isParticipant false.
     */
    private val state = MutableStateFlow(
        State(
            domain = selectedTournament?.domain,
            loading = false,
            isParticipant = selectedTournament?.isParticipant ?: false
        )
    )
    val uiState: StateFlow<State> = state

    /**
     * The four launches run independently and may finish in any order, which is why each one
     * copies the current state instead of replacing it.
     */
    init {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // Returns counts keyed by Period; only the WEEK entry is read below.
                    dealsLoader.getDealsCount(
                        DealStatus.OPENED
                    )
                }
            }.onSuccess { deals ->
                state.update {
                    // Only the weekly count of opened deals is shown; it is added to any changes the
                    // deal stream already made, and a missing WEEK entry counts as 0.
                    it.copy(
                        dealsCount = (deals[Period.WEEK] ?: 0) + (it.dealsCount ?: 0)
                    )
                }
            }.onFailure {
                // Failures of the count load go to errorHandler, so the count keeps whatever the
                // stream has built up.
                errorHandler.handle(it)
            }
        }

        viewModelScope.launch {
            // Each deal update from observeDeals(null, null) moves dealsCount up or down; statuses
            // other than OPENED and COMPLETED leave it unchanged.
            a0.J(leaderboard.observeDeals(null, null)).collect { item ->

                a_2.a.a(uiState.value.dealsCount.toString())
                // Deals of the global account do not count towards the tournament
                if (item.accountType != "GLOBAL") {
                    // Examples: OPENED turns null into 1 and 3 into 4; COMPLETED turns 4 into 3,
                    // and both 0 and null into 0, so the count never goes negative.
                    when (item.status) {
                        DealStatus.OPENED -> {
                            state.update { current ->
                                current.copy(
                                    dealsCount = current.dealsCount?.let { it1 -> it1 + 1 } ?: 1
                                )
                            }
                        }

                        DealStatus.COMPLETED -> {
                            state.update { current ->
                                a_2.a.a("COMPLETED ${current.dealsCount?.let
                                { it1 -> if (it1 > 0) it1 - 1 else 0 }}")

                                current.copy(
                                    dealsCount = current.dealsCount?.let { it1 -> if (it1 > 0) it1 - 1 else 0 } ?: 0
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

        viewModelScope.launch {
            // Each emitted premium flag replaces hasPremiumAccess.
            accountRepository.observePremium().collect {

                a_2.a.a("premium ${uiState.value.hasPremiumAccess}")
                state.update { current ->
                    current.copy(
                        hasPremiumAccess = it
                    )
                }
            }
        }

        viewModelScope.launch {
            // loading is set before the fetch and cleared in both the success and the failure
            // branch.
            state.update { it.copy(loading = true) }

            runCatching {
                withContext(Dispatchers.IO) {
                    tournamentRepository.getTournaments()
                }
            }.onSuccess { tournaments ->
                val activeTournament = tournaments.find { it.domain is Domain.Tournament }
                selectedTournament = activeTournament
                
                state.update {
                    it.copy(
                        domain = activeTournament?.domain,
                        loading = false,
                        isParticipant = activeTournament?.isParticipant ?: false
                    )
                }
                
                activeTournament?.let { tournament ->
                    handleSelectedTournament(tournament)
                }
            }.onFailure {
                // Unlike the count load, this failure does not reach errorHandler.
                a_2.a.d(it)
                state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Must be called after selectedTournament and the state have been updated, so listeners of
     * DomainSelected see the matching state.
     */
    private fun handleSelectedTournament(tournament: TournamentInfo) {
        val endDate = tournament.endDate()

        // The timer runs on Dispatchers.Default, apart from the main-thread loads below.
        viewModelScope.launch(Dispatchers.Default) {
            refreshTimer(endDate)
        }

        if (tournament.isParticipant) {
            val domain = tournament.domain
            // The trySend result is ignored, so the event is dropped when nobody is collecting
            // events at that moment.
            eventChannel.trySend(Event.DomainSelected(domain))
            // The three loads start in parallel, with no order between them.
            viewModelScope.launch {
                loadDomainDetails(domain)
            }
            viewModelScope.launch {
                loadParticipants()
            }
            viewModelScope.launch {
                loadPremium()
            }
        }
    }

    private suspend fun refreshTimer(endDate: Long) {
    }

    private suspend fun loadDomainDetails(domain: Domain) {
    }

    private suspend fun loadParticipants() {
    }

    private suspend fun loadPremium() {
    }

    /**
     * Cancels loadJob only if it was set; viewModelScope coroutines are cancelled by the lifecycle
     * library.
     */
    override fun onCleared() {
        loadJob?.cancel(null)
    }

    /**
     * Delivered to the screen through events.
     */
    sealed class Event {
        class DomainSelected(val domain: Domain) : Event()
        object Clear : Event()
    }

    /**
     * Delivered through notifications.
     */
    sealed class Navigation {
        class Open(val domain: Domain?) : Navigation()
        object Back : Navigation()
    }


    /**
     * A null dealsCount means no count has arrived yet from either the loader or the deal stream.
     */
    data class State(
        val domain: Domain? = null,
        val loading: Boolean = false,
        val isParticipant: Boolean = false,
        val balance: Double = 0.0,
        val availableBalance: Double = 0.0,
        val balanceLoading: Boolean = false,
        val timeLeft: Long = 0L,
        val dealsCount: Int? = null,
        val marginLevel: Float = 0f,
        val hasPremiumAccess: Boolean = false
    )

    companion object
}
