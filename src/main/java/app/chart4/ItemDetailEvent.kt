/*
 * A ChartAction carrying a single ChartAnnotationType item.
 */
package app.chart4

import app.indicators.ChartAnnotationType

class ItemDetailEvent(val item: ChartAnnotationType) : ChartAction
