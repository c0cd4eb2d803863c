package mappers

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.game.CandlestickItem
import app.selvovo.game.TimeFrame
import j6.CandlestickEntity

/** The candle store's row (CandlestickDao) for one candle of [currencyPair] in [timeFrame]. */
fun toExternalCandle(item: CandlestickItem, currencyPair: CurrencyPair, timeFrame: TimeFrame) = CandlestickEntity(
    item.date.time, item.open, item.high, item.low, item.close, item.current, currencyPair.pair, timeFrame.value,
    item.changePercent, item.dailyHighest, item.dailyLowest,
)
