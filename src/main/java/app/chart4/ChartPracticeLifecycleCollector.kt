/*
 * Feeds a flow into a ProChartPracticeCollector while the fragment's view lifecycle is at least
 * CREATED, restarting collection each time it comes back to that state.
 */
package app.chart4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.selvovo.com.presentation.home.trading.chart.practice.ProChartPracticeFragment
import kotlinx.coroutines.flow.Flow

class ChartPracticeLifecycleCollector(
    private val fragment: ProChartPracticeFragment,
    private val flow: Flow<*>,
    private val chartFragment: ProChartPracticeFragment,
    private val position: Int
) {
    suspend fun collect() {
        // repeatOnLifecycle suspends until the view lifecycle is destroyed, so collect does not
        // return before then.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A fresh collector is built on every restart.
            flow.collect(ProChartPracticeCollector(chartFragment, position))
        }
    }
}
