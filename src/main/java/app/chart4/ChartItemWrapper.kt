package app.chart4

import app.indicators.ChartAnnotationType

/**
 * Wraps a chart extension so it can be passed as a ChartCommand.
 */
class ChartItemWrapper(val item: ChartAnnotationType) : ChartCommand
