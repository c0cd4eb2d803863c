/*
 * Records the latest bet in the view model's stats, then saves a snapshot of its domain, balances
 * and deals into a SavedStateHandle.
 */
package app.trading

import app.selvovo.game.AppBalance
import app.selvovo.game.CalculationInterval

class CalculationStatePublisher(private val viewModel: CalculationViewModel) {
    fun publishState(latestBet: AppBalance) {
        viewModel.stats.update(latestBet)

        val status = mutableMapOf<String, Any?>()

        status["domain"] = viewModel.domain
        status["balance"] = viewModel.balance.value
        status["profit_balance"] = viewModel.profit.value
        status["deals_balance"] = viewModel.totals.value
        status["deals"] = viewModel.deals
        // The snapshot is stored only when button is non-null; otherwise the stats still change
        // but nothing is saved.
        viewModel.button?.let {
            (it.c_4 as androidx.lifecycle.SavedStateHandle).set("calculation_state", status)
        }
    }

    fun updateInterval(interval: CalculationInterval) {
        viewModel.interval = interval
    }

}
