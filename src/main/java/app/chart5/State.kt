/*
 * Immutable snapshot of the chart screen's UI state: loading, drawing and cursor flags, the menu,
 * the option lists, the selected currency pair, share and premium data, and connection status. As
 * a data class it compares by value, and copy produces changed versions.
 */
package app.chart5

import app.selvovo.com.domain.models.CurrencyPair
import chartoptions.ChartMenu
import chartoptions.ChartTypeModel
import chartoptions.ExtensionContainer
import chartoptions.TimeFrameModel
import app.indicators.ChartAnnotationType
import app.share.SharePackage

data class State(
    val loading: Boolean,
    val isDrawing: Boolean,
    val isCursorEnabled: Boolean,
    val hasDeal: Boolean,
    val menu: ChartMenu?,
    val timeFrames: List<TimeFrameModel>,
    val chartTypes: List<ChartTypeModel>,
    val availableChartAnnotationTypes: List<ChartAnnotationType>,
    val extensions: List<ExtensionContainer>,
    val currencyPair: CurrencyPair?,
    val availablePackages: Set<SharePackage>,
    val needToBuyPremium: Boolean,
    val rewardVideoAmount: Int?,
    val refLink: String,
    val shareLoading: Boolean,
    val isConnected: Boolean,
)
