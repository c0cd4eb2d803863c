/*
 * Routes values from one flow into ChartViewModel, with the handling picked by the kind fixed at
 * construction. Kind 0 applies premium status. Kind 1 reacts to trade actions by changing the
 * selected pair or settings. Kind 2 merges live candles into the candle list and emits chart or
 * price events. Any other kind toggles chart activity and reloads the chart when it turns on.
 */
package chart2

import app.selvovo.com.presentation.home.trading.chart.ChartViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.selvovo.game.CandlestickItem
import timber.log.Timber
import app.event.CurrencyPairAction
import app.event.PlaceCurrencyPairAction
import app.event.TradeAction
import app.event.TradeSettingsChanged

class ChartStateCollector(
    private val viewModel: ChartViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The cast in each branch expects a Boolean for kind 0 and for other kinds, a TradeAction for
     * kind 1 and a CandlestickItem for kind 2; any other value type throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val isPremium = value as Boolean
                viewModel.isLoaded = isPremium
                // needToBuyPremium is true only when the selected pair is premium and the user is
                // not: a premium pair with isPremium false gives true, and a non-premium pair
                // gives false.
                viewModel.state.update {
                    it.copy(
                        needToBuyPremium = viewModel.uiState.value.currencyPair?.isPremium == true && !isPremium,
                        isPremium = isPremium,
                    )
                }
            }

            1 -> {
                val event = value as TradeAction
                // The three checks are separate ifs, so an event matching more than one type runs
                // each matching branch in order. A pair action is applied only when its place
                // equals the current place.
                if (event is PlaceCurrencyPairAction && event.place == viewModel.uiState.value.place) {
                    viewModel.selectPair(event.currencyPair)
                }
                if (event is TradeSettingsChanged) {
                    // If the settings' pair is not in currencyPairs, find returns null and the
                    // selected pair becomes null.
                    viewModel.state.update { state ->
                        state.copy(
                            timeFrame = event.tradeSettings.timeFrame,
                            currencyPair = state.currencyPairs.find { pair ->
                                pair.pair == event.tradeSettings.currencyPair
                            },
                            chartType = event.tradeSettings.chartType,
                        )
                    }
                }
                // The selected pair was affected: fall back to the BTC pair
                if (event is CurrencyPairAction && viewModel.uiState.value.currencyPair?.pair == event.currencyPair.pair) {
                    // When no pair has base currency btc, nothing is selected and the affected
                    // pair stays selected.
                    viewModel.uiState.value.currencyPairs.find { it.getBaseCurrency() == "btc" }?.let {
                        viewModel.selectPair(it)
                    }
                }
            }

            2 -> {
                val data = value as CandlestickItem
                Timber.tag("Chart").d("New chart data: ${data.current}, ${data.date}")
                with(viewModel) {
                    // Candles that arrive while loading, or before any history is in candles, are
                    // dropped.
                    if (!uiState.value.loading && candles.isNotEmpty()) {
                        // A newer candle is appended, one with the same date replaces the last candle
                        if (data.date > candles.last().date) {
                            applyCandle(viewModel, data)
                            candles = candles + data
                            // timeFrame!! throws if no time frame is set.
                            sharedEvents.emit(ItemChartState(
                                data,
                                uiState.value.timeFrame!!,
                                uiState.value.closeRate,
                                uiState.value.openRate,
                                uiState.value.currentRate,
                            ))
                        } else if (data.date == candles.last().date) {
                            applyCandle(viewModel, data)
                            // Builds a new list with only the last element swapped: [a, b, c] with
                            // data dated like c becomes [a, b, data].
                            candles = candles.mapIndexed { index, d ->
                                if (index == candles.lastIndex) data else d
                            }
                            sharedEvents.emit(
                                ItemPriceState(
                                    data,
                                    uiState.value.closeRate,
                                    uiState.value.openRate,
                                    uiState.value.currentRate
                                )
                            )
                        } else {
                            // A candle older than the last one is only logged; candles and state
                            // stay unchanged.
                            logger.logDebug("Received incommpatible candlestick: ${data.date.time}")
                        }
                    }
                }

            }

            else -> {
                val isActive = value as Boolean
                with(viewModel) {
                    // Reload the chart only when it turns active
                    if (isActive && this.isActive != isActive) {
                        Timber.d("Set chart activity from TradeFragment")
                        // This return leaves emit before isActive is written, so without a domain
                        // the flag keeps its old value and a later true retries the reload.
                        val domain = domain ?: return
                        val state = uiState.value
                        updateChart(domain, state.place!!, state.currencyPair, state.timeFrame, expirationFilter = state.openRate, tradingMin = state.closeRate)
                    }
                    this.isActive = isActive
                }
            }
        }
    }

    companion object {
        // Copies the candle's rates into the UI state
        fun applyCandle(viewModel: ChartViewModel, candle: CandlestickItem) {
            // Only the six rate fields change; every other state field keeps its value.
            viewModel.state.update { state ->
                state.copy(
                    currentRate = candle.current,
                    lowRate = candle.low,
                    highRate = candle.high,
                    dailyLowestRate = candle.dailyLowest,
                    dailyHighestRate = candle.dailyHighest,
                    changePercent = candle.changePercent,
                )
            }
        }
    }
}
