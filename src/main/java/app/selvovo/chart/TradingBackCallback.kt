/*
 * Maps one function-typed callback to two fragment actions, chosen by caseId. For 0 and any id
 * other than 1, any result that is not false unblocks limits on the view model; null and
 * non-Boolean results count too. For 1, it picks the analytics screen event when the deal panel is
 * open, then forwards the back press.
 */
package app.selvovo.chart

import analytics.events.TournamentTradingMainEvent
import analytics.events.TradingMainEvent
import app.selvovo.game.GlobalDomain
import app.selvovo.chart.ButtonState as ChartPanel

// caseId 1 handles the back press; every other id handles the rewarded-video result
class TradingBackCallback(val fragment: TradingFragment, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(caseId) {
            0 -> if (p1 != false) { fragment.tradingViewModel.unblockLimits() }
            1 -> {
                with(fragment) {
                    if (tradingViewModel.tradeStateFlow.value.panel == ChartPanel.OPEN) {
                        // Any domain that is not GlobalDomain, not only tournament ones, gets
                        // TournamentTradingMainEvent.
                        screenEvent = if (tradingViewModel.tradeStateFlow.value.domain is GlobalDomain) {
                            TradingMainEvent
                        } else {
                            TournamentTradingMainEvent
                        }
                    }
                    // screenEvent is assigned before this call, so it reflects the panel as it
                    // stood before the view model handled the press; the call runs whether or not
                    // the panel was open.
                    tradingViewModel.onBackPressed()
                }
            }
            else -> if (p1 != false) { fragment.tradingViewModel.unblockLimits() }
        }
    }
}
