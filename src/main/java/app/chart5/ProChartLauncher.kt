package app.chart5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment
import kotlinx.coroutines.flow.Flow

class ProChartLauncher(
    private val fragment: ProChartFragment,
    private val flow: Flow<Any?>,
    private val chartFragment: ProChartFragment,
    private val variant: Int
) {

    // Collects the flow into the chart while the fragment's view lifecycle is at least CREATED.
    suspend fun launch() {
        // Suspends until the view lifecycle is destroyed. The block is cancelled when the
        // lifecycle drops below CREATED and restarted when it reaches CREATED again.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.CREATED
        ) {
            // Each restart collects with a fresh collector.
            flow.collect(ProChartEventCollector(chartFragment, variant))
        }
    }
}
