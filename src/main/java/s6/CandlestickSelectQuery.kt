/*
 * Runs as a block handed to Room's performBlocking. The connection passed in prepares one SELECT
 * and binds the four filters; the rows are read into a list, and the statement is closed whether
 * or not reading succeeds.
 */
package s6

import androidx.sqlite.SQLiteConnection
import j6.CandlestickEntity
import androidx.room.util.getColumnIndexOrThrow

/**
 * Loads candlesticks for one time frame and currency pair, with date from fromDate to toDate
 * inclusive (no upper bound for a null toDate), oldest first.
 */
class CandlestickSelectQuery(
    val timeFrame: String,
    val currencyPair: String,
    val fromDate: Long,
    val toDate: Long?,
) : (Any?) -> Any? {

    /**
     * Both bounds are inclusive: with fromDate 100 and toDate 200, rows dated 100 and 200 come
     * back, while 99 and 201 do not.
     */
    override fun invoke(driver: Any?) = (driver as SQLiteConnection).prepare("SELECT * FROM candlesticks WHERE time_frame == ? AND currency_pair == ? AND date >= ? AND date <= ?  ORDER BY date ASC").run {
        try {
            bindText(1, timeFrame)
            bindText(2, currencyPair)
            bindLong(3, fromDate)
            // A null toDate sets no upper bound: every candlestick from fromDate on.
            bindLong(4, toDate ?: Long.MAX_VALUE)
            // Columns are found by name because SELECT * leaves their order to the table
            // definition; a missing column throws rather than reading the wrong one.
            val indexDate = getColumnIndexOrThrow(this, "date")
            val indexOpen = getColumnIndexOrThrow(this, "open")
            val indexHigh = getColumnIndexOrThrow(this, "high")
            val indexLow = getColumnIndexOrThrow(this, "low")
            val indexClose = getColumnIndexOrThrow(this, "close")
            val indexCurrent = getColumnIndexOrThrow(this, "current")
            val indexCurrencyPair = getColumnIndexOrThrow(this, "currency_pair")
            val indexTimeFrame = getColumnIndexOrThrow(this, "time_frame")
            val indexChangePercent = getColumnIndexOrThrow(this, "change_percent")
            val indexDailyHighest = getColumnIndexOrThrow(this, "daily_highest")
            val indexDailyLowest = getColumnIndexOrThrow(this, "daily_lowest")
            val list = ArrayList<CandlestickEntity>()
            while (step()) {
                val date = getLong(indexDate)
                val open = getDouble(indexOpen)
                val high = getDouble(indexHigh)
                val low = getDouble(indexLow)
                val close = getDouble(indexClose)
                val current = getDouble(indexCurrent)
                // These currencyPair and timeFrame locals shadow the properties and hold the row's
                // values, which equal the bound filters.
                val currencyPair = getText(indexCurrencyPair)
                val timeFrame = getText(indexTimeFrame)
                // The optional columns are checked with isNull first, so a stored NULL comes back
                // as null rather than 0.0.
                val changePercent = if (isNull(indexChangePercent)) null else getDouble(indexChangePercent)
                val dailyHighest = if (isNull(indexDailyHighest)) null else getDouble(indexDailyHighest)
                val dailyLowest = if (isNull(indexDailyLowest)) null else getDouble(indexDailyLowest)
                val entity = CandlestickEntity(
                    date = date,
                    open = open,
                    high = high,
                    low = low,
                    close = close,
                    current = current,
                    currencyPair = currencyPair,
                    timeFrame = timeFrame,
                    changePercent = changePercent,
                    dailyHighest = dailyHighest,
                    dailyLowest = dailyLowest
                )
                list.add(entity)
            }
            // An empty result gives an empty list, never null.
            list
        } finally {
            // Closing in finally frees the statement even when a column lookup or a read throws.
            close()
        }
    }
}
