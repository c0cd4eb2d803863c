package app.cache.sync

import app.dispatch.AppGateway
import app.indicators.ChartAnnotation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChartsInteractor(private val chartsRepository: AppGateway) {
    suspend fun fetchActiveCharts(symbol: String, now: Long): List<ChartAnnotation> {
        val all = withContext(Dispatchers.IO) { chartsRepository.loadChartAnnotations(symbol) }
        val active = mutableListOf<ChartAnnotation>()

        // Keeps charts that start at or after now, or whose end is known and not yet passed
        for (chart in all) {
            if (chart.x1 < now) {
                // A chart that has already started but has no end is dropped.
                val end = chart.x2 ?: continue
                // An end equal to now still counts as active.
                if (end < now) continue
            }
            active.add(chart)
        }

        // Writes back only when something was dropped, so a pass with nothing dropped makes no
        // second repository call.
        if (active.size != all.size) {
            withContext(Dispatchers.IO) { chartsRepository.syncCharts(symbol, active) }
        }
        return active
    }
}
