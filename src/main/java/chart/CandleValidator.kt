package chart

import app.selvovo.game.CandlestickItem

/** Whether stored candles still serve a chart that ends at a given time. */
object CandleValidator {
    /** True when the newest candle is no older than its own time frame before [since] (epoch ms), so no candle is missing at the end. */
    fun isValid(candles: List<CandlestickItem>, since: Long): Boolean {
        val newest = candles.maxByOrNull { it.date } ?: return false
        return newest.date.time + newest.timeFrame.durationMillis() >= since
    }
}
