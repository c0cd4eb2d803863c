/*
 * One candle's open, high, low, close and current prices for a pair and time frame, where change
 * and daily extremes may be null.
 */
package app.selvovo.game

import app.selvovo.com.domain.models.CurrencyPair
import java.util.Date

data class CandlestickItem(
    val date: Date,
    val open: Double,
    val high: Double,
    val low: Double,
    val close: Double,
    val current: Double,
    val currencyPair: CurrencyPair,
    val timeFrame: TimeFrame,
    val changePercent: Double?,
    val dailyHighest: Double?,
    val dailyLowest: Double?,
)
