/*
 * Holds the dialog's state and turns user actions into one-shot events or a reward claim. The
 * initial state takes its money type from the saved state handle. onAction maps each action to an
 * event for EffectCollector, except the claim, which updates state and launches loadRemuneration
 * on the injected scope.
 */
package notenoughmoney

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.lifecycle.SavedStateHandle

import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection

import app.clicks.DailyBonusAction
import app.clicks.DailyChallengesAction
import app.clicks.MarketAction
import app.clicks.VideoRewardAction

import network.StateUpdate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ui.StateViewModel

class NotEnoughMoneyViewModel(
    savedStateHandle: SavedStateHandle,
    chargeRemunerationUseCase: AppDataCoordinator,
    coroutineScope: CoroutineScope
) : StateViewModel<DialogState>(
    DialogState(
        loading = false,
        type = (savedStateHandle.get<Any>("type")!! as MoneyType)
    )
) {
    /**
     * Kept public so loadRemuneration can call it through the view model.
     */
    val chargeRemunerationUseCase = chargeRemunerationUseCase
    private val coroutineScope = coroutineScope

    fun onAction(action: DialogAction) {
        if (action == ToggleOption.dismiss) {
            sendEvent(SortOption.dismiss)
            return
        }
        if (action == ToggleOption.claimRemuneration) {
            updateState(StateUpdate(2))
            coroutineScope.launch(
                block = {
                    loadRemuneration(viewModel = this@NotEnoughMoneyViewModel)
                }
            )
            return
        }
        if (action is ItemClicked) {
            // An ItemClicked whose item matches none of the types below sends no event.
            val item = action.item
            if (item is DailyBonusAction) {
                sendEvent(SortOption.openDailyReward)
            } else if (item is DailyChallengesAction) {
                sendEvent(SortOption.openChallenges)
            } else if (item is MarketAction) {
                // The section follows the money type's ordinal: 0 gives Money and 1 gives Coins,
                // so a type with ordinal 1 sends SectionSelected(Coins). Any other ordinal throws.
                val res = when (publicState.value.type.ordinal) {
                    0 -> MarketplaceSection.Money
                    1 -> {
                        val i = MarketplaceSection.Coins
                        i
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                sendEvent(SectionSelected(res))
            } else if (item is VideoRewardAction) {
                sendEvent(SortOption.openRoulette)
            }
        } else {
            // Any action other than dismiss, claim or ItemClicked throws.
            throw NoWhenBranchMatchedException()
        }
    }
}
