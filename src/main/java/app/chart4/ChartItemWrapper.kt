package app.chart4

import app.selvovo.com.data.entity.chart.ChartExtension

/**
 * Wraps a chart extension so it can be passed as a ChartCommand.
 */
class ChartItemWrapper(val item: ChartExtension) : ChartCommand
