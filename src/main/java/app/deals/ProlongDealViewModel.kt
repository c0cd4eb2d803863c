package app.deals

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache.TradeInteractor
import app.tutorial.TutorialManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.StateViewModel

class ProlongDealViewModel(
    val tutorialManager: TutorialManager,
    val tradeInteractor: TradeInteractor,
    savedStateHandle: SavedStateHandle
) : StateViewModel<DealState>(DealState(false, 0)) {

    init {
        val userFlow = tutorialManager.observe()
        // The premium observation runs in viewModelScope, so it stops when the ViewModel is cleared.
        userFlow.onEach { enabled -> updateState { DealState(enabled, it.hours) } }.launchIn(viewModelScope)
        viewModelScope.launch { tradeInteractor.loadConfig().orderAutoCloseProlongHours.let { hours -> updateState { DealState(it.isPremium, hours) } } }
    }

    /**
     * longOption sends largeOption, which the fragment turns into premium navigation. shortOption sends
     * smallOption, and any other action throws.
     */
    fun handleAction(action: DealAction) {
        when (action) {
            HoursChoice.longOption -> sendEvent(AmountChoice.largeOption)
            HoursChoice.shortOption -> sendEvent(AmountChoice.smallOption)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
