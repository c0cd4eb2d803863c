/*
 * Keeps premium status for the ticket dialog in a state flow that starts false and is overwritten
 * with each Boolean from the repository's trade-limits flow.
 */
package app.selvovo.com.presentation.user.ticket

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.auction.sync.UserRepository
import ui.BaseViewModel

class UserTicketViewModel(
    private val repository: UserRepository
) : BaseViewModel() {

    private val state = MutableStateFlow(State(false))
    val uiState = state.asStateFlow()

    init {
        // Runs in viewModelScope, so collection survives view recreation and stops only when the
        // view model is cleared.
        viewModelScope.launch {
            repository.tradeLimitsFlow().collect { isPremium ->
                state.update {
                    it.copy(isPremium = isPremium)
                }
            }
        }
    }

    data class State(
        val isPremium: Boolean = false
    )
}
