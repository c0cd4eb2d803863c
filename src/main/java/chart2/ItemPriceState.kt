package chart2

import app.selvovo.game.CandlestickItem

/**
 * Chart state for one candlestick with optional buy, sell and change prices.
 */
class ItemPriceState(
    val item: CandlestickItem,
    val buyPrice: Double?,
    val sellPrice: Double?,
    val changePrice: Double?
) : ChartState()
