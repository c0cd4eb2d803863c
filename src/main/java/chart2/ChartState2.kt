/*
 * Holds one immutable snapshot of a chart screen: the selected time frame, currency pair and chart
 * type, the list of pairs to choose from, the rate figures, the selector and premium flags, the
 * chart section and a place. Nullable fields stay null until they are known, so readers must
 * handle absent rates and selections, and the data class copy produces each next state.
 */
package chart2

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Place
import app.selvovo.game.ChartType
import app.selvovo.game.TimeFrame

data class ChartState2(
    val loading: Boolean,
    val timeFrame: TimeFrame?,
    val currencyPair: CurrencyPair?,
    val currencyPairs: List<CurrencyPair>,
    val chartType: ChartType?,
    val openRate: Double?,
    val closeRate: Double?,
    val currentRate: Double?,
    val lowRate: Double?,
    val highRate: Double?,
    val dailyLowestRate: Double?,
    val dailyHighestRate: Double?,
    val changePercent: Double?,
    val showCurrencySelector: Boolean,
    val showTimeFrameSelector: Boolean,
    val showCurrentRate: Boolean,
    val needToBuyPremium: Boolean,
    val chartMode: ChartSection,
    val isPremium: Boolean,
    val place: Place?
) {
    /**
     * Overrides the generated text so the output is labelled State( rather than with the class
     * name, and lists every property in declaration order.
     */
    override fun toString(): String =
        "State(loading=" + loading + ", timeFrame=" + timeFrame + ", currencyPair=" + currencyPair +
            ", currencyPairs=" + currencyPairs + ", chartType=" + chartType + ", openRate=" + openRate +
            ", closeRate=" + closeRate + ", currentRate=" + currentRate + ", lowRate=" + lowRate +
            ", highRate=" + highRate + ", dailyLowestRate=" + dailyLowestRate +
            ", dailyHighestRate=" + dailyHighestRate + ", changePercent=" + changePercent +
            ", showCurrencySelector=" + showCurrencySelector + ", showTimeFrameSelector=" + showTimeFrameSelector +
            ", showCurrentRate=" + showCurrentRate + ", needToBuyPremium=" + needToBuyPremium +
            ", chartMode=" + chartMode + ", isPremium=" + isPremium + ", place=" + place + ")"
}
