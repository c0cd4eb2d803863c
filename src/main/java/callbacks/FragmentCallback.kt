package callbacks

import app.selvovo.com.presentation.home.trading.chart.ChartFragment
import app.selvovo.game.TimeFrame

/** A screen's one-argument callback, chosen by [kind]: 22 is the chart's time-frame pick, which its view model shows. */
class FragmentCallback(private val fragment: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            22 -> (fragment as ChartFragment).viewModel.selectTimeFrame(value as TimeFrame)
        }
    }
}
