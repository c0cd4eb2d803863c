package app.deal

import androidx.navigation.fragment.NavHostFragment
import app.selvovo.com.R
import app.selvovo.com.presentation.deals.close.DealCloseFragment
import chart2.ChartState2
import kotlinx.coroutines.flow.update
import reward.RewardCalculator

/**
 * The close screen's handling of its view model's actions and events (its lost collect lambdas): the TP/SL panel
 * opens for an edit and closes once saved, the commission info opens, and a closed deal opens the closed-deal dialog.
 */
fun Any.handle(fragment: DealCloseFragment) {
    val navController = NavHostFragment.findNavController(fragment)
    when (this) {
        DealStage.SELL_ORDER -> fragment.toggleTpslLayout()
        DealStage.BUY -> fragment.hideTpslLayout()
        DealStage.COMMISSION -> navController.navigate(R.id.navToCommissionInfoDialogFragment)
        is DealItemChanged -> navController.navigate(DealClosedAction(dealItem.id, dealItem.domain, (dealItem.profit ?: 0.0).toFloat(), dealItem.completedAt.time, isSelected))
    }
}

/** The chart's current rate into the deal's profit (the chart state's lost render). */
fun ChartState2.render(fragment: DealCloseFragment) {
    val viewModel = fragment.dealViewModel
    val rate = currentRate ?: return
    val profit = RewardCalculator.calculateProfit(viewModel.dealItem, rate)
    viewModel.mutableState.update { it.copy(timeFrame = timeFrame, profit = profit, currentRate = rate) }
}
