package j6

/**
 * One stored candle of the candlesticks table, keyed by currency pair, time frame and date.
 */
data class CandlestickEntity(
    val date: Long,
    val open: Double,
    val high: Double,
    val low: Double,
    val close: Double,
    val current: Double,
    val currencyPair: String,
    val timeFrame: String,
    val changePercent: Double?,
    val dailyHighest: Double?,
    val dailyLowest: Double?,
)
