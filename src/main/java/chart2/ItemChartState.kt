/*
 * Chart state for one candlestick and time frame, with optional min, max and last values.
 */
package chart2

import app.selvovo.game.CandlestickItem
import app.selvovo.game.TimeFrame

class ItemChartState(
    val item: CandlestickItem,
    val timeFrame: TimeFrame,
    val minValue: Double?,
    val maxValue: Double?,
    val lastValue: Double?
) : ChartState()
