package app.chart5

/**
 * A selection on the pro chart screen: a domain, a deal, or a chart style.
 */
abstract class ChartStyleBase
