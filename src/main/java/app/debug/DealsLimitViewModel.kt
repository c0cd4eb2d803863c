package app.debug

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache.ConfiguredFlow
import app.deals.DealSyncLambda
import app.flow3.FlowUtils
import app.functions.DispatchingContinuation
import kotlinx.coroutines.launch
import ui.StateViewModel

class DealsLimitViewModel(
    savedStateHandle: SavedStateHandle,
    deps: Deps,
) : StateViewModel<DealsLimitState>(DealsLimitState(0, 0, false)) {

    private val deps: Deps
    /**
     * Null when the argument is absent, which routes ClickDeals to trade.
     */
    private val tournamentId: String? =
        savedStateHandle.get<String>("tournament_id")

    init {
        this.deps = deps
        // Both jobs run in viewModelScope and are cancelled when the view model is cleared.
        this.viewModelScope.launch(block = DispatchingContinuation(this, null, 21))
        FlowUtils.collectIn(
            ConfiguredFlow(
                17,
                deps.isPremiumUseCase.userRepository.asFlow(),
                DealSyncLambda(
                    this,
                    null,
                    2
                )
            ), this.viewModelScope
        )
    }

    fun handleAction(action: DealsLimitAction) {
        when (action) {
            DealsLimitAction.ClickDeals -> {
                // A tournament context opens deals; without one the user is sent to trade.
                if (this.tournamentId != null) {
                    sendEvent(DealsLimitEffect.OpenDeals)
                } else {
                    sendEvent(DealsLimitEffect.OpenTrade)
                }
            }

            DealsLimitAction.ClickPremium -> sendEvent(DealsLimitEffect.OpenPremium)
        }
    }
}
