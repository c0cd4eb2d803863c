/*
 * Holds one immutable snapshot of the chart screen: domain and panel are always set, while the
 * pair, rates, time frame, change percent and reward amount may be null.
 */
package app.selvovo.chart

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Domain
import app.selvovo.game.TimeFrame

data class ChartState(
    val domain: Domain,
    val currencyPair: CurrencyPair?,
    val rewardVideoAmount: Int?,
    val currentRate: Double?,
    val timeFrame: TimeFrame?,
    val changePercent: Double?,
    val lowRate: Double?,
    val highRate: Double?,
    val panel: ButtonState,
) {
    /**
     * Labels the output "State" rather than ChartState; string concatenation prints any null field
     * as "null".
     */
    override fun toString(): String =
        "State(domain=" + domain + ", currencyPair=" + currencyPair + ", rewardVideoAmount=" + rewardVideoAmount +
            ", currentRate=" + currentRate + ", timeFrame=" + timeFrame + ", changePercent=" + changePercent +
            ", lowRate=" + lowRate + ", highRate=" + highRate + ", panel=" + panel + ")"
}
