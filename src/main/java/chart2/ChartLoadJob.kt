package chart2

import android.util.Log
import app.selvovo.com.presentation.home.trading.chart.ChartViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Connects one data source of [ChartViewModel], chosen by [branch], to its collector.
 */
class ChartLoadJob(private val branch: Int, private val viewModel: ChartViewModel) {

    /**
     * Suspends until the chosen flow completes. Branches 0 to 3 pass values to a ChartStateCollector
     * tagged with the same index.
     */
    suspend fun run() {
        when (branch) {
            0 -> {
                viewModel.isPremiumUseCase.observe()
                    .collect(ChartStateCollector(viewModel, 0))
            }
            1 -> {
                viewModel.observeTradeEventUseCase()
                    .collect(ChartStateCollector(viewModel, 1))
            }
            2 -> {
                val candlestickFlow = flow { viewModel.observeCandlesticksUseCase.collectPriceEvents { emit(it) } }
                // Only the shown pair's candles of the shown time frame. flowOn(Dispatchers.IO) moves
                // only the upstream work to IO; collection stays in the caller's context.
                candlestickFlow.filter { it.currencyPair.pair == viewModel.uiState.value.currencyPair?.pair && it.timeFrame == viewModel.uiState.value.timeFrame }
                    .flowOn(Dispatchers.IO)
                    .distinctUntilChanged()
                    .catch { e -> Log.e("ChartLoadJob", "Candlestick stream failed", e) }
                    .collect(ChartStateCollector(viewModel, 2))
            }
            3 -> {
                viewModel.hasInternetConnectionUseCase.networkState
                    .catch { }
                    .debounce(500L)
                    .collect(ChartStateCollector(viewModel, 3))
            }
            else -> {
                // Any other branch emits one snapshot and throws if chartType or timeFrame is
                // still null.
                val uiState = viewModel.uiState
                viewModel.sharedEvents.emit(
                    PointsChartState(
                        viewModel.candles,
                        uiState.value.chartType!!,
                        uiState.value.timeFrame!!,
                        uiState.value.openRate,
                        uiState.value.closeRate,
                        uiState.value.highRate
                    )
                )
            }
        }
    }
}
