/*
 * A ChartAction carrying the ChartMenu item it was raised for.
 */
package app.chart4

import chartoptions.ChartMenu

class ChartItemEvent(val item: ChartMenu) : ChartAction
