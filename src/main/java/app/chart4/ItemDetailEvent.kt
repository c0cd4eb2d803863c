package app.chart4

import app.indicators.ChartAnnotation

/**
 * Not a data class, so two events with the same item are unequal.
 */
class ItemDetailEvent(val item: ChartAnnotation) : ChartAction
