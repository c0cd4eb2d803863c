/*
 * Runs the market-data feed: one long-lived coroutine pulls feed messages, routes candles, chart
 * updates and price ticks into the currency repository, and resends subscriptions whenever a
 * lifecycle event arrives. Subscriptions are kept one per Place plus an extra list, and they are
 * sent as a deduplicated set. prepareSettings checks the saved currency pair against the loaded
 * params and, if the pair still exists, requests candles through fetchCandles, which derives a
 * time window from a calendar. No feed data flows until startFeeds runs; stop and reconnect cancel
 * that loop or restart it.
 */
package app.trading

import app.auction.sync.CurrencyRepository
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Place
import app.selvovo.game.GlobalDomain
import app.selvovo.game.TimeFrame
import app.prefs.AppSettingsStore
import auth.AuthRepository
import billing2.Logger2
import feeds.FeedSubscription
import java.util.Calendar
import java.util.EnumMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TradingService(private val scope: CoroutineScope, val logger: Logger2, private val feedsRepository: AuthRepository, private val authRepository: AuthRepository, val tradeRepository: CurrencyRepository) {
    /**
     * Holds at most one subscription string per Place, so adding another for the same place
     * replaces the previous one.
     */
    private val subscriptionsByPlace =  EnumMap<Place, String>(Place::class.java)
    /**
     * The last list that resubscribe sent, or null before the first send.
     */
    private var subscriptions: List<String>? = null
    /**
     * The running feed loop; it is null after stop.
     */
    private var feedJob: Job? = null

    fun stop() {
        logger.logDebug("TradingService2", "cancel")
        feedJob?.cancel()
        feedJob = null
    }

    fun reconnect() {
        logger.logDebug("TradingService2", "reconnect")
        stop()
        // Because stop clears feedJob first, startFeeds always launches a fresh loop here.
        startFeeds()
    }

    private suspend fun resubscribe() {
        // Subscriptions per place plus the extra ones, without duplicates
        val list = subscriptionsByPlace.toList().map { it.second }.toMutableSet().also { it.addAll(extraSubscriptions) }.toList()

        logger.logDebug("TradingService2", "subscribe $list")
        // This is stored before sending, so it holds the list even if subscribe throws.
        subscriptions = list

        feedsRepository.subscribe(list.toMutableSet())
    }

    suspend fun prepareSettings() {
        logger.logDebug("TradingService2", "prepareSettings")
        // Runs only for a logged-in user or when a saved auth token exists; otherwise nothing is
        // loaded or saved.
        if (authRepository.isLoggedIn() || (authRepository.settingsStore as AppSettingsStore).getAuthToken().isNotEmpty()) {
            val settings2 = withContext(Dispatchers.IO) { tradeRepository.getParams() }
            val tradeSettings = withContext(Dispatchers.IO) { tradeRepository.getDomainSettings(GlobalDomain().name) }

            // A saved pair that no longer appears among the loaded pairs becomes null and is saved
            // as null.
            val selectedCurrency = settings2.pairs.firstOrNull { it.pair == tradeSettings.currencyPair }
            val newSettings = tradeSettings.copy(currencyPair = selectedCurrency?.pair)

            tradeRepository.saveDomainSettings(GlobalDomain().name, newSettings)

            // Candles are fetched only for a pair that passed that check, using the saved time
            // frame.
            if (selectedCurrency != null) {
                fetchCandles(newSettings.timeFrame, selectedCurrency)
            }
        }
    }

    fun startFeeds() {
        logger.logDebug("TradingService2", "startFeeds ${feedJob?.isActive == true}")
        // A live loop is kept, so repeated calls never start a second reader; a finished or
        // cancelled job is replaced.
        if (feedJob?.isActive == true) return
        feedJob?.cancel()
        feedJob = scope.launch {
            while (true) {
                val msg = feedsRepository.nextFeedMessage()

                // One message may carry several event kinds, and each one present is handled.
                // Lifecycle events come first, so subscriptions are resent before data is applied.
                val candle = msg[CurrencyFeedEvent::class]
                val ticks = msg[PriceTickFeedEvent::class]
                val lifecycle = msg[FeedLifecycleEvent::class]

                if (lifecycle != null) {
                    resubscribe()
                }

                candle?.let {
                    // The saved time frame's minutes are passed along with the candles.
                    val tradeState = tradeRepository.getDomainSettings(GlobalDomain().name)

                    it.candles?.let {
                        tradeRepository.updateTradeState(SuspendPredicate(it,tradeState.timeFrame.minutes))
                    }

                    it.chart?.let {
                        tradeRepository.saveChartUpdate(it)
                    }

                }

                ticks?.let {
                    tradeRepository.updateTradeState(UpdateRateRequest(it.rates))
                }
            }
        }
    }

    suspend fun addSubscription(subscription: FeedSubscription) {
        logger.logDebug("TradingService2", "sendNewSubscribe")

        // The subscription's toString value is what gets sent to the feed.
        subscriptionsByPlace.put(subscription.place, subscription.toString())
        resubscribe()
    }

    /**
     * Merged into every resubscribe list; it starts empty.
     */
    private var extraSubscriptions : List<String> = emptyList()

    suspend fun fetchCandles(
        timeFrame: TimeFrame,
        currencyPair: CurrencyPair,
        place: Place = Place.Trade,
        calendar: Calendar = Calendar.getInstance()
    ):  Any {
        val cal = calendar

        // The passed calendar itself is truncated to the whole minute, so a caller's own instance
        // is changed.
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val then: Calendar = calendar.clone() as Calendar
        // For example, 10:37:42 with a 5-minute frame becomes 10:37:00, and the window starts at
        // 10:32:00; from and now hold epoch seconds.
        then.add(Calendar.MINUTE, timeFrame.minutes * -1)

        val from = then.timeInMillis / 1000
        val now = (calendar.timeInMillis / 1000).toInt()

        logger.logDebug("TradingService2", "fetch MINUTE ${calendar.get(Calendar.MINUTE)}")
        logger.logDebug("TradingService2", "fetch hour ${calendar.get(Calendar.HOUR_OF_DAY)}")
        logger.logDebug("TradingService2", "fetch day ${calendar.get(Calendar.DAY_OF_MONTH)}")
        logger.logDebug("TradingService2", "fetch to $now")

        // The fetch runs on the IO dispatcher, and its result is returned unchanged.
        return withContext(Dispatchers.IO) {
            val start = from

            CandlestickFetchLambda(this@TradingService, timeFrame,
                currencyPair,
                if (timeFrame.minutes == 60) {
                    start + 60
                } else {
                    start
                },
                calendar, place,
                now
            ).fetch()
        }
    }

}
