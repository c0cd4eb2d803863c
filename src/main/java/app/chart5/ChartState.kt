/*
 * Immutable snapshot of chart settings: optional time frame and chart type, the extensions, the
 * saved drawings and an optional open rate.
 */
package app.chart5

import app.indicators.ChartAnnotation
import app.selvovo.game.ChartType
import app.selvovo.game.TimeFrame
import app.selvovo.com.data.entity.chart.ChartExtension

data class ChartState(
    val timeFrame: TimeFrame?,
    val chartType: ChartType?,
    val extensions: List<ChartExtension>,
    val drawings: List<ChartAnnotation>,
    val openRate: Double?
)
