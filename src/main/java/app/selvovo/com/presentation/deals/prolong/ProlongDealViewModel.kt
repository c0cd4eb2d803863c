/*
 * Backs the prolong-deal dialog: on creation it subscribes to the premium flag and loads the
 * prolong count once, storing both in state, and turns Accept and Cancel into Confirm and Dismiss
 * events for the screen.
 */
package app.selvovo.com.presentation.deals.prolong

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.StateViewModel
import di.ProlongDealDependencies
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import prolongdeal.ProlongDealAction
import prolongdeal.ProlongDealEvent
import prolongdeal.ProlongDealState

class ProlongDealViewModel(
    savedStateHandle: SavedStateHandle,
    private val deps: ProlongDealDependencies
) : StateViewModel<ProlongDealState, ProlongDealEvent>(ProlongDealState(false, 0)) {

    init {
        deps.tradeSettingsUseCase().onEach { isPremium ->
            updateState { it.copy(isPremium = isPremium) }
        }.launchIn(viewModelScope)

        // Fetched once in a coroutine; until it returns, the state keeps the initial value passed
        // to the constructor.
        viewModelScope.launch {
            val prolongCount = deps.getProlongCountUseCase()
            updateState { it.copy(prolongCount = prolongCount) }
        }
    }

    fun onAction(action: ProlongDealAction) {
        when (action) {
            ProlongDealAction.Accept -> sendEvent(ProlongDealEvent.Confirm)
            ProlongDealAction.Cancel -> sendEvent(ProlongDealEvent.Dismiss)
        }
    }
}
