/*
 * Holds the deals-limit dialog's state and turns its button clicks into one-off effects. On
 * creation it starts two coroutines in viewModelScope: one loads the settings once and fills in
 * the limits, and the other follows the premium flag. Each update copies the other's fields from
 * the state it receives, so either may finish first. Whether a tournament id was saved picks both
 * the limit pair and the target of a deals click.
 */
package app.debug

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.StateViewModel

class DealsLimitViewModel(
    savedStateHandle: SavedStateHandle,
    deps: Deps,
) : StateViewModel<DealsLimitState>(DealsLimitState(0, 0, false)) {

    private val deps: Deps
    /**
     * Null selects the global limits and the trade destination; any non-null value selects the
     * tournament limits and the deals list.
     */
    private val tournamentId: String? =
        savedStateHandle.get<String>("tournament_id")

    init {
        this.deps = deps
        this.viewModelScope.launch { // DispatchingContinuation 21: the limits of the dialog's deals, tournament or global
            // Until this call returns, the state still shows the initial limits of 0 and 0 and a
            // false premium flag.
            val settings = deps.getSettingsUseCase.loadConfig()
            updateState { if (tournamentId != null) DealsLimitState(settings.maxOrderCountTournament, settings.maxOrderCountTournamentPremium, it.isPremium)
                else DealsLimitState(settings.maxOrderCountGlobal, settings.maxOrderCountGlobalPremium, it.isPremium) }
        }
        // Each emission of the premium flow replaces only isPremium. launchIn ties the
        // subscription to viewModelScope, so it ends when the view model is cleared.
        deps.isPremiumUseCase.observe().onEach { enabled -> updateState { DealsLimitState(it.maxCount, it.maxCountPremium, enabled) } } // ConfiguredFlow 17 is onEach, DealSyncLambda 2 this update
            .launchIn(this.viewModelScope)
    }

    fun handleAction(action: DealsLimitAction) {
        when (action) {
            DealsLimitAction.ClickDeals -> {
                // Example: when opened with a tournament id, a deals click sends OpenDeals; when
                // opened without one, it sends OpenTrade.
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
