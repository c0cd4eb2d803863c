/*
 * Pairs an untyped list of chart data with its TimeFrame.
 */
package app.chart4

import app.selvovo.game.TimeFrame

class ChartData(val data: List<*>, val timeFrame: TimeFrame)
