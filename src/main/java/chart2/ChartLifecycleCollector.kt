/*
 * Collects the flow into a ChartEventHandler for hostFragment and kind while the fragment's view
 * lifecycle is at least state, restarting after each re-entry.
 */
package chart2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.home.trading.chart.ChartFragment
import kotlinx.coroutines.flow.Flow

suspend fun collectChartLifecycle(
    fragment: ChartFragment,
    flow: Flow<Any?>,
    hostFragment: ChartFragment,
    state: Lifecycle.State,
    kind: Int,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(ChartEventHandler(hostFragment, kind))
    }
}
