/*
 * Builds the result screen's state from navigation arguments in the SavedStateHandle and, when the
 * profit is positive in a Domain.Remote tournament, watches the premium flag. Each premium
 * emission goes through PremiumCollector, which calls applyProfit for a true value and then writes
 * the flag into state. isPremium stays null until the first emission, and stays null for good when
 * the watch is never started.
 */
package app.selvovo.com.presentation.home.tournament.old.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.TournamentType
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import premium.PremiumRepository
import tournament.TournamentRepository

@HiltViewModel
class TournamentResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: TournamentRepository,
    private val premiumSource: PremiumRepository,
) : BaseViewModel() {
    data class State(
        val position: Int,
        val balance: Long,
        val tournamentType: TournamentType,
        val isVictory: Boolean,
        val profit: Double,
        val isPremium: Boolean?
    )

    sealed interface TournamentEvent {
        class DomainSelected(val domain: Domain) : TournamentEvent
        object Refresh : TournamentEvent
        object Dismiss : TournamentEvent
    }

    class PremiumCollector(private val viewModel: TournamentResultViewModel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // A failed request is ignored; the premium flag is stored either way.
            if (value)
                // The cast holds because init creates this collector only when domain is a
                // Domain.Remote.
                runCatching { viewModel.repository.applyProfit((viewModel.domain as Domain.Remote).id) }
            viewModel.state.update { it.copy(isPremium = value) }
        }
    }

    /**
     * Declared before state and init because property initializers and init blocks run in source
     * order; a missing argument throws IllegalStateException.
     */
    private val domain = checkNotNull(savedStateHandle.get<Domain>("domain"))

    val state = with(savedStateHandle) {
        MutableStateFlow(
            State(
                position = checkNotNull(get<Number>("place")).toInt() + 1,
                balance = checkNotNull(get<Number>("balance")).toLong(),
                tournamentType = checkNotNull(get<TournamentType>("tournament_type")),
                isVictory = checkNotNull(get<Boolean>("is_victory")),
                profit = checkNotNull(get<Number>("profit")).toDouble(),
                isPremium = null
            )
        )
    }

    /**
     * This is the same flow object as state, not a copy.
     */
    val uiState = state

    private val eventChannel = Channel<TournamentEvent>()
    val events = eventChannel.receiveAsFlow()

    init {
        // A profit of 0.0 or less, or a non-remote domain, skips the premium watch entirely.
        if (state.value.profit > 0 && domain is Domain.Remote) {
            viewModelScope.launch {
                premiumSource.observePremium().collect(PremiumCollector(this@TournamentResultViewModel))
            }
        }
    }

    companion object
}
