package app.chart5

/**
 * A change of the chart's quotes: a new candle, an update of the last one, or a whole new series.
 */
abstract class ChartEvent
