package app.trading

import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.CandlestickItem
import app.selvovo.game.CurrencyPairRate
import deals.DealsState
import kotlin.reflect.KClass
import reward.RewardCalculator

/**
 * One message of the live feed (auth.AuthRepository's feeds role): its parts keyed by their event
 * class, any of them absent.
 */
class FeedMessage(vararg parts: Any) {
    private val parts = parts.associateBy { it::class }

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(type: KClass<T>): T? = parts[type] as T?
}

/** The feed's candles of a subscribed pair and time frame: the newest ([candles]) and all new since the last message ([chart]). */
class CurrencyFeedEvent(val candles: List<CandlestickItem>?, val chart: List<CandlestickItem>?)

/** The current rates of the subscribed pairs. */
class PriceTickFeedEvent(val rates: List<CurrencyPairRate>)

/** The feed (re)connected: the subscriptions must be sent again. */
class FeedLifecycleEvent

/** Opened deals of a candle's pair take their profit at its current price; only candles of the trade screen's time frame ([minutes]) count. */
class SuspendPredicate(private val candles: List<CandlestickItem>, private val minutes: Int) : (DealsState) -> DealsState {
    override fun invoke(state: DealsState): DealsState {
        val prices = candles.filter { it.timeFrame.minutes == minutes }.associate { it.currencyPair.pair to it.current }
        return state.copy(opened = state.opened?.map { it.repriced(prices[it.currencyPair.pair]) })
    }
}

/** Opened deals take their profit at their pair's current rate. */
class UpdateRateRequest(private val rates: List<CurrencyPairRate>) : (DealsState) -> DealsState {
    override fun invoke(state: DealsState): DealsState {
        val prices = rates.associate { it.pair to it.rate }
        return state.copy(opened = state.opened?.map { it.repriced(prices[it.currencyPair.pair]) })
    }
}

private fun DealItem.repriced(price: Double?): DealItem =
    if (price == null) this else copy(profit = RewardCalculator.calculateProfit(this, price))
