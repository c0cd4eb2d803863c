/*
 * Handles the not-enough-money dialog by turning each action into a state change, a charge call or
 * a one-shot effect. The saved "type" argument fixes the money type, and that type picks which
 * marketplace section to open. ActionRetry marks the state as loading and starts the charge on the
 * injected scope rather than on viewModelScope.
 */
package app.selvovo.com.presentation.dialogs.notenoughmoney

import androidx.lifecycle.SavedStateHandle
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import base.BaseViewModel
import dialogactions.CloseAction
import dialogactions.FinishAction
import dialogactions.MarketplaceAction
import dialogactions.SectionAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notenoughmoneydialog.ActionRetry
import notenoughmoneydialog.ActionStart
import notenoughmoneydialog.ActionWrapper
import notenoughmoneydialog.NotEnoughMoneyAction
import notenoughmoneydialog.NotEnoughMoneyEffect
import notenoughmoneydialog.NotEnoughMoneyState
import remuneration.ChargeRemunerationUseCase

/**
 * The constructor reads "type" with !!, so opening the dialog without that argument throws as soon
 * as the dialog is created.
 */
internal class NotEnoughMoneyViewModel(
    savedStateHandle: SavedStateHandle,
    private val chargeRemunerationUseCase: ChargeRemunerationUseCase,
    private val coroutineScope: CoroutineScope,
) : BaseViewModel<NotEnoughMoneyState, NotEnoughMoneyAction, NotEnoughMoneyEffect>(
    initialState = NotEnoughMoneyState(
        type = savedStateHandle["type"]!!,
        false,
    )
) {

    /**
     * With an expression body, every branch must yield Unit and the when must cover every action
     * type; a wrapped action that matches none of the four kinds falls to the inner else and does
     * nothing.
     */
    override fun onAction(action: NotEnoughMoneyAction) = when (action) {
        ActionStart -> sendEffect(NotEnoughMoneyEffect.Dismiss)
        ActionRetry -> {
            setState { it.copy(isLoading = true) }
            coroutineScope.launch { chargeRemunerationUseCase.run() }
            // launch returns a Job, so this Unit keeps the branch's value at Unit to match
            // onAction's return type.
            Unit
        }

        is ActionWrapper -> when (action.action) {
            is FinishAction -> sendEffect(NotEnoughMoneyEffect.Close)
            is CloseAction -> sendEffect(NotEnoughMoneyEffect.Retry)
            is MarketplaceAction -> {
                // There is no else branch, so this when must name every MoneyType; Coins, for
                // example, opens the Coins section.
                val section = when (stateValue.type) {
                    MoneyType.Money -> MarketplaceSection.Money
                    MoneyType.Coins -> MarketplaceSection.Coins
                }
                sendEffect(NotEnoughMoneyEffect.OpenMarketplace(section))
            }

            is SectionAction -> sendEffect(NotEnoughMoneyEffect.Finish)
            else -> Unit
        }
    }
}
