/*
 * Holds one chart's setup: nullable time frame and chart type, indicator and annotation lists, and
 * an optional open rate.
 */
package app.chart4

import app.indicators.ChartAnnotation
import app.indicators.Indicator
import app.selvovo.game.ChartType
import app.selvovo.game.TimeFrame

data class ChartState(
    val timeFrame: TimeFrame?,
    val chartType: ChartType?,
    val extensions: List<Indicator>,
    val drawings: List<ChartAnnotation>,
    val openRate: Double? = null
)
