package chart2

import androidx.core.view.isVisible
import app.di.ChooseCurrencyPair
import app.selvovo.com.presentation.home.trading.chart.ChartFragment
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import kotlinx.coroutines.flow.FlowCollector

/**
 * The chart screen's collector of [kind]: 0 the chart's state (loading, the premium lock, the lists' picks), 1 the
 * chart's events and 2 the rewarded ad's state (the surface stand-in draws no series, so neither changes the screen),
 * any other its commands: the time-frame and chart-type lists and the pair selector.
 */
class ChartEventHandler(private val fragment: ChartFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ChartState2
                fragment.binding.pbLoading.isVisible = state.loading
                fragment.binding.llNeedToBuyPremium.isVisible = state.needToBuyPremium
                fragment.timeAdapter?.selectedItem = state.timeFrame
                fragment.typeAdapter?.selectedItem = state.chartType
            }
            1, 2 -> Unit
            else -> when (value) {
                is TimeFrameSelected -> {
                    fragment.timeDropdown?.show()
                    fragment.setTimeArrowExpanded(true)
                }
                is ChartTypeSelected -> {
                    fragment.typeDropdown?.show()
                    fragment.setTypeArrowExpanded(true)
                }
                is PairPlaceSelected -> fragment.requireActivity().findNavController()
                    .navigate(ChooseCurrencyPair(value.currencyPair, value.place, value.isSelected), false)
            }
        }
    }
}
