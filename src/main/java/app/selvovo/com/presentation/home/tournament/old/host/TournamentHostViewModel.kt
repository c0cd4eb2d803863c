/*
 * Tracks the selected tournament type and a count of opened deals. The count is loaded once on the
 * IO dispatcher, then adjusted as deal updates stream in, and both coroutines write to one flow
 * through atomic update calls.
 */
package app.selvovo.com.presentation.home.tournament.old.host

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.TournamentType
import app.selvovo.game.DealStatus
import g3.TournamentPeriod
import k4.DealsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o4.DealsSource
import q2.BaseViewModel
import q2.ErrorHandler
import wm.a_2

class TournamentHostViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: DealsRepository,
    val errorHandler: ErrorHandler,
    val dealsSource: DealsSource
) : BaseViewModel() {

    data class State(
        val selected: TournamentType,
        val dealsCount: Int? = null,
        val weekInfo: Any? = null,
    )

    private val selectedState = MutableStateFlow(
        State(
            selected = savedStateHandle.get<TournamentType>("type") ?: TournamentType.WEEK,
            dealsCount = null
        )
    )
    /**
     * Exposes the mutable flow itself, so collectors see every change from both coroutines.
     */
    val state = selectedState

    init {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // On any failure the error goes to errorHandler and dealsCount stays null.
                    repository.getCounts(DealStatus.OPENED)
                }
            }.onSuccess { counts ->
                selectedState.update {
                    // Reads the WEEK entry whatever type is selected, and replaces the count
                    // outright, overwriting stream changes made before the load ended; a missing
                    // entry gives 0.
                    it.copy(dealsCount = counts[TournamentPeriod.WEEK] ?: 0)
                }
            }.onFailure { t ->
                errorHandler.handle(t)
            }
        }
        viewModelScope.launch {
            // Null emissions are dropped before counting.
            dealsSource.observeDeals(null, null).filterNotNull().collect { dealItem ->
                a_2.a("${state.value.dealsCount}")
                // Deals of the global category don't change the tournament's count
                if (dealItem.category != "GLOBAL") {
                    // Other statuses leave the count unchanged.
                    when (dealItem.status) {
                        DealStatus.OPENED -> {
                            selectedState.update {
                                // A null count counts as 0, so an opened deal that arrives before
                                // the load gives 1.
                                it.copy(dealsCount = (it.dealsCount ?: 0) + 1)
                            }
                        }
                        DealStatus.COMPLETED -> {
                            selectedState.update {
                                // Floors at zero: 3 becomes 2, 0 stays 0, and null becomes 0.
                                val newDealsCount = it.dealsCount?.let { value ->
                                    if (value > 0) value - 1 else 0
                                }
                                a_2.a("COMPLETED $newDealsCount")
                                it.copy(dealsCount = newDealsCount ?: 0)
                            }
                        }
                    }
                }
            }
        }
    }
}
