/*
 * Loads candlesticks for one market and pair. It prefers the repository cache and syncs from the
 * repository when the cache looks too short or invalid. A failed cache read is logged and treated
 * as empty. Any later failure returns whatever the cache gave.
 */
package app.trading

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Place
import chart.CandleValidator
import feeds.FeedSubscription
import app.selvovo.game.TimeFrame
import java.util.Calendar

class CandlestickFetchLambda(
    private val service: TradingService,
    private val market: TimeFrame,
    private val pair: CurrencyPair,
    private val periodSeconds: Long,
    private val since: Calendar,
    private val placeId: Place,
    private val stepSeconds: Int
) {
    suspend fun fetch(): List<*> {
        val logger = service.logger
        val cached = runCatching {
            // The period goes from seconds to milliseconds, so 60 becomes 60000.
            service.tradeRepository.getCachedCandlesticks(market, pair, periodSeconds * 1000L, since.timeInMillis)
        }.onFailure { logger.logException("TradingService2", it) }.getOrDefault(emptyList())

        // Any failure after the cache read falls back to the cached candles.
        return runCatching {
            // More than 30 cached candles are needed before the validator is consulted, so 30 or
            // fewer always triggers a sync.
            val isValidDB = cached.size > 30 && CandleValidator.isValid(cached, since.timeInMillis)
            logger.logDebug("isValidDB $isValidDB")
            // The feed subscription is registered whether the candles come from the cache or from
            // the sync.
            service.addSubscription(FeedSubscription(placeId, pair.pair, market.value))

            val candlesticks = if (isValidDB) {
                cached
            } else {
                logger.logDebug("TradingService2", "getCandlesticks2")
                service.tradeRepository.syncCandlesticks(market, pair, periodSeconds.toInt(), stepSeconds)
            }
            logger.logDebug("TradingService2", "candlesticks: ${candlesticks.size}")
            candlesticks
        }.onFailure {
            logger.logError("TradingService2", "fetch", it)
        }.getOrDefault(cached)
    }
}
