/*
 * Chart event that carries exactly one candlestick item.
 */
package app.chart5

import app.selvovo.game.CandlestickItem

class SingleItemUpdate(val item: CandlestickItem) : ChartEvent()
