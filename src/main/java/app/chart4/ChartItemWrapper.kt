/*
 * Wraps a chart annotation type so it can be sent as a ChartCommand.
 */
package app.chart4

import app.indicators.ChartAnnotationType as ChartExtension

class ChartItemWrapper(val item: ChartExtension) : ChartCommand
