package chart2

import app.selvovo.com.presentation.home.trading.chart.ChartFragment
import app.selvovo.game.ChartType

/**
 * The chart screen's handler of [kind]: 1 is the rewarded ad's result under the chart's key, which no built screen
 * shows and whose reward nothing names, so it changes nothing (the premium lock stays); 2 the chart-type pick, which
 * the view model shows.
 */
class ChartSettingChangeHandler(private val fragment: ChartFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> Unit
            else -> fragment.viewModel.selectChartType(value as ChartType)
        }
    }
}
