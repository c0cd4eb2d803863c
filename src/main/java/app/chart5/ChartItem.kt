package app.chart5

import app.indicators.ChartExtension

/**
 * A list entry wrapping one chart extension.
 */
class ChartItem(val item: ChartExtension) : ListItem() {

}
