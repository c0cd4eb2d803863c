/*
 * Wraps a newly appended candlestick so chart listeners can receive it.
 */
package app.chart5

import app.selvovo.game.CandlestickItem

class CandleEvent(val item: CandlestickItem) : ChartEvent()
