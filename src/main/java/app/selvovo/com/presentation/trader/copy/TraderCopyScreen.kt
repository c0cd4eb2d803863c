package app.selvovo.com.presentation.trader.copy

import app.selvovo.com.domain.models.Multiplier

/**
 * The trader deal copy screen's user actions (lost; TraderDealCopyFragment sends them to its view model's onAction), and
 * the multiplier picked in its popup.
 */
object TraderCopyScreen {
    sealed interface Action {
        object Init : Action
        object Back : Action
        object Info : Action
        object Edit : Action
        object CreateDeal : Action
        object BaseInfo : Action
        object VideoReward : Action
        object Done : Action
        object MultiplierInfo : Action
        object SelectMultiplier : Action
        object StopLossInfo : Action
        object TakeProfitInfo : Action
        object CommissionClick : Action
        data class AmountChanged(val amount: Long) : Action
        data class TakeProfitChanged(val value: Long) : Action
        data class StopLossChanged(val value: Long) : Action
        data class PercentChanged(val percent: Int) : Action
        data class MultiplierSelected(val multiplier: Multiplier) : Action
    }
}
