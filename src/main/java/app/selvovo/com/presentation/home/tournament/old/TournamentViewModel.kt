/*
 * Holds the state of a tournament screen for the TournamentType read from saved state, and starts
 * work only for FAXE. For FAXE, init collects the premium flow through PremiumCollector and then
 * loads the tournament list on the IO dispatcher. It keeps the first item with a Domain.Tournament
 * domain and publishes that item's domain, participation and time left. For a participant it also
 * sends one OpenDomain event, fetches the balance once and keeps following balance flows. Every
 * change goes through MutableStateFlow.update on one shared State, so concurrent coroutines each
 * replace only their own fields.
 */
package app.selvovo.com.presentation.home.tournament.old

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.TournamentType

import base.BaseViewModel
import base.ErrorHandler

import calculation.WeekCalculationService

import entity.TournamentItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repository.TournamentRepository

import service.PremiumService
import service.TournamentService

import wm.a_2

class TournamentViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: TournamentRepository,
    private val service: TournamentService,
    premiumService: PremiumService,
    private val errorHandler: ErrorHandler,
    private val weekCalculationService: WeekCalculationService,
) : BaseViewModel() {

    /**
     * One-shot UI actions, delivered through eventFlow rather than kept in State.
     */
    sealed class UiEvent {
        class OpenDomain(val domain: Domain) : UiEvent()
    }

    /**
     * This is still null when state is built, so the initial State has a null domain and
     * isParticipant false.
     */
    private var selectedItem: TournamentItem? = null
    private var job: Job? = null
    /**
     * The `!!` throws if the saved state has no "type" entry. It must be declared above state and
     * init, because initializers run in textual order and both read it.
     */
    private val tournamentType: TournamentType = savedStateHandle["type"]!!
    val state = MutableStateFlow(
        State(
            domain = selectedItem?.domain,
            loading = false,
            tournamentType = tournamentType,
            isParticipant = selectedItem?.isParticipant == true,
            balance = 0.0,
            availableBalance = 0.0,
            balanceLoading = false,
            timeLeft = 0,
            marginLevel = 0f,
            hasPremiumAccess = false
        )
    )
    /**
     * This is the same MutableStateFlow instance as state, so PremiumCollector reads the value
     * that is about to be replaced.
     */
    val premiumState = state
    private val events = Channel<UiEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, so a second subscriber would split the
     * events rather than see all of them.
     */
    val eventFlow = events.receiveAsFlow()

    init {
        when (tournamentType) {
            TournamentType.FAXE -> {
                events.receiveAsFlow()
                Channel<Any>().receiveAsFlow()

                viewModelScope.launch {
                    // This collection runs for the whole viewModelScope lifetime and writes each
                    // emitted value into hasPremiumAccess.
                    repository.observePremium().collect(PremiumCollector(this@TournamentViewModel))
                }

                getItems()
            }
        }
    }

    private fun getItems() {
        viewModelScope.launch {
            // Both the success and the failure branches reset loading to false.
            state.update { it.copy(loading = true) }

            runCatching {
                withContext(Dispatchers.IO) {
                    service.getTournaments()
                }
            }.onSuccess { items ->
                when (tournamentType) {
                    TournamentType.FAXE -> {
                        // If no item has a Domain.Tournament domain, the domain becomes null and
                        // isParticipant false, and nothing below is started.
                        selectedItem = items.firstOrNull { it.domain is Domain.Tournament }
                        state.update {
                            it.copy(
                                domain = selectedItem?.domain,
                                loading = false,
                                isParticipant = selectedItem?.isParticipant == true
                            )
                        }

                        selectedItem?.let { tournamentItem ->
                            val endTime = tournamentItem.endTime()
                            viewModelScope.launch(Dispatchers.Default) {
                                // timeLeft is computed once here from the fixed endTime and is not
                                // refreshed later in this class.
                                state.update { it.copy(timeLeft = weekCalculationService.timeLeft(endTime)) }
                            }
                            // Events and balance work are started only for participants.
                            if (tournamentItem.isParticipant) {
                                val domain = tournamentItem.domain

                                // The buffered channel keeps the event until the screen collects
                                // eventFlow.
                                events.trySend(UiEvent.OpenDomain(domain))
                                viewModelScope.launch {
                                    state.update { it.copy(balanceLoading = true) }
                                    // This is a one-time fetch; observeBalance below writes the
                                    // same field, and either coroutine may update it last.
                                    val balance = repository.getBalance(domain)
                                    state.update { it.copy(balance = balance, balanceLoading = false) }
                                }
                                viewModelScope.launch {
                                    repository.observeAvailableBalance().collect { value ->
                                        state.update { it.copy(availableBalance = value) }
                                    }
                                }
                                viewModelScope.launch {
                                    repository.observeBalance().collect { value ->
                                        state.update { it.copy(balance = value) }
                                    }
                                }
                            }
                        }
                    }
                }
            }.onFailure {
                // On failure the earlier domain and participation values stay as they were; only
                // loading is cleared.
                a_2.a.d(it)
                state.update {
                    it.copy(loading = false)
                }
            }
        }
    }

    override fun onCleared() {
        job?.cancel()
    }

    /**
     * This immutable snapshot is replaced as a whole through copy; balances default to 0.0 until
     * loaded.
     */
    data class State(
        val domain: Domain?,
        val loading: Boolean,
        val tournamentType: TournamentType,
        val isParticipant: Boolean,
        val balance: Double,
        val availableBalance: Double,
        val balanceLoading: Boolean,
        val timeLeft: Long,
        val marginLevel: Float,
        val hasPremiumAccess: Boolean
    )

    companion object

}
