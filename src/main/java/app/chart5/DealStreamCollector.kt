/*
 * Feeds values from several streams into the shared state of a TradingViewModel, one collector per
 * stream kind chosen by mode. Candlesticks refresh the held deal's profit, the change percent and
 * the rate, then append or replace the last stored candle and notify the candle flow. Deal items
 * for the current deal mark completion or refresh the close-deal state. Premium flags pick a
 * premium multiplier and recompute the purchase prompt. Each value is cast to its mode's type, so
 * a mismatched stream throws ClassCastException.
 */
package app.chart5

import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.AppBalance
import app.selvovo.game.CandlestickItem
import app.selvovo.game.DealStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import logging.LogHolder
import app.tournament.DealMath

class DealStreamCollector(
    private val model: TradingViewModel,
    private val mode: Int // 0 - balance, 1 - candles, 2 - deal update, else - premium
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val balance = (value as AppBalance).balance
                model.scaleState.update { it.copy(balance = balance) }
            }

            1 -> {
                val candlestickItem = value as CandlestickItem
                val closeDealHolder = model.closeDealHolder
                val activeDeal = closeDealHolder.value.deal
                // Profit is recomputed only when the candle's pair matches the deal held for
                // closing; candles of other pairs leave it unchanged.
                if (activeDeal != null && activeDeal.currencyPair == candlestickItem.currencyPair) {
                    val profit =
                        DealMath.profitFor(activeDeal, candlestickItem.current)
                    model.closeDealState.update {
                        it.copy(
                            deal = activeDeal.copy(
                                profit = profit
                            )
                        )
                    }
                }
                val accessData = model.chartHolder.value
                // Stops while the chart loads or before any history is stored, so the last() calls
                // below never run on an empty list.
                if (accessData.loading || model.candles.isEmpty()) {
                    return
                }
                val candle = value
                // Change from open to close in percent; for example, open 2.0 and close 2.1 give
                // about 5.0.
                val percent = (candle.close - candle.open) / candle.open * 100
                val rate = candle.current
                model.scaleState.update {
                    it.copy(changePercent = percent, currentRate = rate)
                }
                // A later date starts a new candle, an equal date replaces the still-forming last
                // candle, and an earlier date is only logged and dropped.
                if (candle.date > model.candles.last().date) {
                    model.candles = model.candles + candlestickItem
                    model.candleFlow.emit(CandleEvent(candlestickItem))
                } else if (candle.date == model.candles.last().date) {
                    val c = model.candles
                    model.candles = c.mapIndexed { ix, item ->
                        if (ix == c.lastIndex) candle else item
                    }
                    model.candleFlow.emit(SingleItemUpdate(candlestickItem))
                } else {
                    model.logger.warn(
                        "Received incommpatible candlestick: ${candle.date.time}"
                    )
                }
            }

            2 -> {
                val dr = value as DealItem
                val closeDealHolder = model.closeDealHolder
                // Updates for any deal other than the current one are ignored.
                if (dr.id != model.currentDeal?.id) return
                if (dr.status == DealStatus.COMPLETED) {
                    model.isDealCompleted = true
                    model.dealSelectedFlow.emit(DealSelectedEvent(dr.copy(profit = dr.profit)))
                }
                if (dr.status == DealStatus.OPENED) {
                    LogHolder.tree.g()
                    // Keeps the profit last computed from candles, replacing the profit carried by
                    // the incoming item.
                    model.closeDealState.value = closeDealHolder.value.copy(
                        deal = dr.copy(
                            profit = closeDealHolder.value.deal?.profit
                        )
                    )
                }
            }

            else -> {
                val hasPremium = value as Boolean
                val prevPremium = model.isPremium
                val scale = model.scaleState
                // Only a switch from non-premium to premium selects the last premium multiplier in
                // the list; losing premium keeps the current multiplier.
                if (prevPremium != hasPremium && hasPremium) {
                    val multiplier = scale.value.multipliers.findLast { it.premium }
                    if (multiplier != null) {
                        scale.update {
                            it.copy(multiplier = multiplier)
                        }
                    }
                }
                model.isPremium = hasPremium
                // Purchase is requested only when the selected pair is premium and the user now
                // lacks premium.
                model.chartState.update {
                    val currPair =
                        model.chartHolder.value.currencyPair
                    it.copy(
                        needToBuyPremium = currPair != null &&
                            currPair.isPremium &&
                            !hasPremium
                    )
                }
            }
        }
    }
}
