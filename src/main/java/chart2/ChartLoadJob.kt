package chart2

import app.selvovo.com.presentation.home.trading.chart.ChartViewModel
import data.MappedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * Connects one data source of [ChartViewModel], chosen by [branch], to its collector.
 */
class ChartLoadJob(private val branch: Int, private val viewModel: ChartViewModel) {

    /**
     * Suspends until the chosen flow completes. Branches 0 to 3 pass values to a ChartCollector
     * tagged with the same index.
     */
    suspend fun run() {
        when (branch) {
            0 -> {
                viewModel.isPremiumUseCase.repository.observe()
                    .collect(ChartCollector(viewModel, 0))
            }
            1 -> {
                viewModel.observeTradeEventUseCase.repository.dataSource.events.asSharedFlow()
                    .collect(ChartCollector(viewModel, 1))
            }
            2 -> {
                val candlestickFlow = viewModel.candlestickUseCase.repository.observeCandlesticks()
                // flowOn(Dispatchers.IO) moves only the upstream candlestick and MappedFlow work
                // to IO; collection stays in the caller's context.
                MappedFlow(15, candlestickFlow, viewModel)
                    .flowOn(Dispatchers.IO)
                    .distinctUntilChanged()
                    .catch { }
                    .collect(ChartCollector(viewModel, 2))
            }
            3 -> {
                viewModel.hasInternetConnectionUseCase.observe()
                    .catch { }
                    .debounce(500L)
                    .collect(ChartCollector(viewModel, 3))
            }
            else -> {
                // Any other branch emits one snapshot and throws if chartType or timeFrame is
                // still null.
                val uiState = viewModel.uiState
                viewModel.events.emit(
                    PointsChartState(
                        viewModel.chartData,
                        uiState.value.chartType!!,
                        uiState.value.timeFrame!!,
                        uiState.value.openValue,
                        uiState.value.closeValue,
                        uiState.value.highValue
                    )
                )
            }
        }
    }
}
