package app.chart5

import app.selvovo.com.domain.models.CurrencyPair
import chartoptions.ChartMenu
import chartoptions.ExtensionItem
import indicators.AnnotationTypeItem
import indicators.ChartTypeItem

/**
 * Immutable value type. Change it through copy, so each update is a new instance that compares by
 * value.
 */
data class State(
    val loading: Boolean,
    val isDrawing: Boolean,
    val isCursorEnabled: Boolean,
    val hasDeal: Boolean,
    val menu: ChartMenu?,
    val timeFrames: List<TimeFrameItem>,
    val chartTypes: List<ChartTypeItem>,
    val availableChartAnnotationTypes: List<AnnotationTypeItem>,
    val extensions: List<ExtensionItem>,
    val currencyPair: CurrencyPair?,
    val availablePackages: Set<ProductId>,
    val needToBuyPremium: Boolean,
    val rewardVideoAmount: Int?,
    val refLink: String,
    val shareLoading: Boolean,
    val isConnected: Boolean,
)
