package app.deals

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.functions.IndicatorEmitterContext
import app.functions.SuspendTaskBody
import app.tutorial.TutorialManager
import app.cache.ConfiguredFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ui.StateViewModel

class ProlongDealViewModel(
    val deps: IndicatorEmitterContext,
    savedStateHandle: SavedStateHandle
) : StateViewModel<DealState>(DealState(false, 0)) {

    init {
        val userFlow = (deps.tutorialManager as TutorialManager).userRepository.observeUser()
        val calnoTixEvent = CalnoTixEvent(this, null, 0)
        // The user observation runs in viewModelScope, so it stops when the ViewModel is cleared.
        ConfiguredFlow(17, userFlow, calnoTixEvent).launchIn(viewModelScope)
        viewModelScope.launch(block = SuspendTaskBody(this, null, 1))
    }

    /**
     * tvXEnd sends largeOption, which the fragment turns into premium navigation. tvXStart sends
     * smallOption, and any other action throws.
     */
    fun handleAction(action: Bounds) {
        when (action) {
            DealActions.tvXEnd -> sendEvent(AmountChoice.largeOption)
            DealActions.tvXStart -> sendEvent(AmountChoice.smallOption)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
