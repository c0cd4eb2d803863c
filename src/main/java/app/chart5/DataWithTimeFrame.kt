/*
 * Chart event that pairs an untyped data list with a time frame.
 */
package app.chart5

import app.selvovo.game.TimeFrame

class DataWithTimeFrame(val data: List<*>, val timeFrame: TimeFrame) : ChartEvent()
