package app.chart4

import app.selvovo.com.data.entity.chart.ChartExtension

/**
 * Not a data class, so two events with the same item are unequal.
 */
class ItemEvent(val item: ChartExtension) : ChartAction
