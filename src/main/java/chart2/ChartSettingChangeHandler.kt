package chart2

import app.selvovo.com.presentation.home.trading.chart.ChartFragment
import app.selvovo.game.ChartType
import kotlinx.coroutines.flow.update

/**
 * The chart screen's handler of [kind]: 1 is the rewarded ad's result (a reward opens the locked pair's chart),
 * 2 the chart-type pick, which the view model shows.
 */
class ChartSettingChangeHandler(private val fragment: ChartFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> if (value == true) fragment.viewModel.state.update { it.copy(needToBuyPremium = false) }
            else -> fragment.viewModel.selectChartType(value as ChartType)
        }
    }
}
