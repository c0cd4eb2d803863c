/*
 * Builds the state of one tournament's info screen from saved navigation arguments: the domain,
 * the tournament type and the history flag are read at construction and decide which sources feed
 * it. Init starts up to three independent coroutines: one for tournament info, one for the user's
 * place, and, for a live tournament only, one for a balance stream. Each writes only its own
 * fields into a single MutableStateFlow through update. Winners are paged on demand through
 * loadMoreWinners, which first resolves the domain to query and then appends pages using a cursor
 * kept in the view model.
 */
package app.selvovo.com.presentation.home.tournament.old.info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.TournamentType

import calculation.CalculationService

import app.selvovo.game.TournamentParticipant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import l4.ExtraRepository

import n4.InfoRepository
import n4.ParticipantsRepository
import n4.TournamentRepository
import n4.WinnersRepository

import q2.BaseViewModel
import q2.ErrorHandler

import wm.a_2

class TournamentInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val infoRepository: InfoRepository,
    private val winnersRepository: WinnersRepository,
    extraRepository: ExtraRepository,
    private val participantsRepository: ParticipantsRepository,
    private val tournamentRepository: TournamentRepository,
    private val errorHandler: ErrorHandler,
    weekCalculationService: CalculationService,
    monthCalculationService: CalculationService
) : BaseViewModel() {

    /**
     * The !! makes construction throw if the "domain" or "tournament_type" argument is absent, so
     * navigation must supply both.
     */
    private val domain: Domain = savedStateHandle.get<Domain>("domain")!!
    private val tournamentType: TournamentType = savedStateHandle.get<TournamentType>("tournament_type")!!
    private val calculationService: CalculationService
    /**
     * A missing "is_history_tournament" key reads as false, so the screen treats the tournament as
     * live by default.
     */
    private val isHistoryTournament = savedStateHandle.get<Boolean>("is_history_tournament") == true

    private val state = MutableStateFlow(
        State(
            tournamentType = tournamentType,
            place = null,
            placePercent = null,
            isParicipant = false,
            tournamentInfoLoading = false,
            participantCount = 0,
            initBalance = 0.0,
            investedBalance = 0.0,
            availableBalance = 0.0,
            profitBalance = 0.0,
            winnersLoading = false,
            winners = emptyList(),
            isHistoryTournament = isHistoryTournament
        )
    )
    val stateFlow: StateFlow<State> = state

    private val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()

    /**
     * Paging state for winners. nextCursor is null for the first page, and hasMoreWinners blocks
     * further requests once a page reports no more. currentDomain is the domain winners are
     * queried with, and null means it must first be fetched from tournamentRepository.
     */
    private var nextCursor: String? = null
    private var hasMoreWinners = true
    private var currentDomain: Domain? = null

    init {
        // Picks the balance source: WEEK uses weekCalculationService and MONTH uses
        // monthCalculationService.
        when (tournamentType) {
            TournamentType.WEEK -> {
                calculationService = weekCalculationService
            }
            TournamentType.MONTH -> {
                calculationService = monthCalculationService
            }
        }

        // The loading flag is set before the IO call and cleared on every path (success, null
        // result or exception), so the spinner cannot stay on. Failures here are only logged and
        // are not passed to errorHandler.
        viewModelScope.launch {
            state.update { it.copy(tournamentInfoLoading = true) }
            try {
                val infoModel = withContext(Dispatchers.IO) {
                    infoRepository.load(domain)
                }
                if (infoModel != null) {
                    state.update {
                        it.copy(
                            isParicipant = infoModel.isParticipant,
                            tournamentInfoLoading = false,
                            participantCount = infoModel.participantCount,
                            initBalance = infoModel.initBalance
                        )
                    }
                } else {
                    state.update { it.copy(tournamentInfoLoading = false) }
                }
            } catch (e: Throwable) {
                a_2.a.d(e)
                state.update { it.copy(tournamentInfoLoading = false) }
            }
        }

        // Only live tournaments get balances. History tournaments keep the initial zero values,
        // and the collector runs until viewModelScope is cancelled.
        if (!isHistoryTournament) {
            viewModelScope.launch {
                calculationService.balances().collect { balances ->
                    state.update {
                        it.copy(
                            investedBalance = balances.invested,
                            availableBalance = balances.available,
                            profitBalance = balances.profit
                        )
                    }
                }
            }
        }

        viewModelScope.launch {
            try {
                val participant = withContext(Dispatchers.IO) {
                    participantsRepository.load(domain)
                }
                // A null participant sets place and placePercent to null, so no rank is shown.
                state.update { it.copy(place = participant?.place, placePercent = participant?.placePercent) }
            } catch (e: Throwable) {
                errorHandler.handle(e)
            }
        }
        // For a history tournament the saved domain is used directly, and loadMoreWinners skips
        // the tournamentRepository lookup.
        if (isHistoryTournament) {
            currentDomain = domain
        }
        loadMoreWinners()
    }

    fun loadMoreWinners() {
        // A call is ignored while a page is loading or after the last page has arrived.
        if (!state.value.winnersLoading && hasMoreWinners) {
            viewModelScope.launch {
                state.update { it.copy(winnersLoading = true) }
                try {
                    if (currentDomain == null) {
                        a_2.a.f("Load tournament -> ${domain.id}")
                        // The !! turns a null tournament into an exception. The catch below then
                        // clears winnersLoading, reports the error and returns without loading
                        // winners. On success the domain is cached, so later pages skip this
                        // lookup.
                        val tournament = tournamentRepository.load(domain)!!
                        a_2.a.f("Load tournament <- ${domain.id}")
                        currentDomain = tournament.domain
                    }
                } catch (e: Throwable) {
                    a_2.a.c("Load tournament <- ${e.message}")
                    state.update { it.copy(winnersLoading = false) }
                    errorHandler.handle(e)
                    return@launch
                }
                try {
                    // Pages are requested 20 at a time. For example, the first call passes a null
                    // cursor and gets 20 winners plus cursor c1. The next call passes c1, and its
                    // winners are appended after the first 20.
                    val resultModel = winnersRepository.load(currentDomain!!, 20, nextCursor)
                    nextCursor = resultModel.cursor
                    hasMoreWinners = resultModel.hasMore
                    state.update {
                        it.copy(winners = stateFlow.value.winners + resultModel.winners, winnersLoading = false)
                    }
                } catch (e: Throwable) {
                    state.update { it.copy(winnersLoading = false) }
                    errorHandler.handle(e)
                }
            }
        }
    }


    /**
     * An immutable snapshot rendered by the UI. Each loader copies it and changes only its own
     * fields.
     */
    data class State(
        val tournamentType: TournamentType,
        val place: Int?,
        val placePercent: Int?,
        val isParicipant: Boolean,
        val tournamentInfoLoading: Boolean,
        val participantCount: Int,
        val initBalance: Double,
        val investedBalance: Double,
        val availableBalance: Double,
        val profitBalance: Double,
        val winnersLoading: Boolean,
        val winners: List<TournamentParticipant>,
        val isHistoryTournament: Boolean
    )

    /**
     * Carries selections the UI acts on. Events go through the channel, which delivers each one to
     * a single collector.
     */
    sealed class Event {
        class DomainSelected(val domain: Domain) : Event()
        class ParticipantSelected(val tournamentParticipant: TournamentParticipant, val domain: Domain?) : Event()
    }

    companion object

}
