/*
 * Chart state with the candle list, chart type, time frame and optional open, close and high
 * values.
 */
package chart2

import app.selvovo.game.ChartType
import app.selvovo.game.TimeFrame

class PointsChartState(
    val data: List<*>,
    val chartType: ChartType,
    val timeFrame: TimeFrame,
    val openValue: Double?,
    val closeValue: Double?,
    val highValue: Double?
) : ChartState()
