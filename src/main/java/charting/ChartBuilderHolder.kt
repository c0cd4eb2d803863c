package charting

import builders.ChartBuilder
import com.ixvevio.data.model.DoubleRange

/** The chart screen's ranges (the time axis, the price axis, the markers) and the chart builder it attaches once its view exists. */
class ChartBuilderHolder(val xRange: DoubleRange, val yRange: DoubleRange, val markerRange: DoubleRange) {
    var builder: ChartBuilder? = null
        private set

    fun attachBuilder(builder: ChartBuilder) {
        this.builder = builder
    }
}
