/*
 * Immutable UI state for the pro-chart practice screen. It holds the chart menu and its options,
 * the drawing and cursor flags, the currency pair, the task list with the current task index, the
 * premium flag and the reward data. Callers change it through copy, as in stateFlow.update {
 * it.copy(canGetReward = true) }.
 */
package app.chart4

import app.selvovo.com.domain.models.CurrencyPair
import chartoptions.ChartTypeModel
import chartoptions.ExtensionContainer
import chartoptions.TimeFrameModel
import chartoptions.ChartMenu
import app.indicators.ChartAnnotationType
import practice.PracticeTask

/**
 * Every field except loading has no default and must be supplied.
 */
data class PracticeState(
    val loading: Boolean = false,
    val isDrawing: Boolean,
    val isCursorEnabled: Boolean,
    val menu: ChartMenu?,
    val timeFrames: List<TimeFrameModel>,
    val chartTypes: List<ChartTypeModel>,
    val availableChartAnnotationTypes: List<ChartAnnotationType>,
    val extensions: List<ExtensionContainer>,
    val currencyPair: CurrencyPair,
    val tasks: List<PracticeTask>,
    val currentTask: Int?,
    val isPremium: Boolean,
    val canGetReward: Boolean,
    val reward: Int,
) {
    /**
     * Prints "State(" rather than the class name, then lists every property in declaration order.
     */
    override fun toString(): String =
        "State(loading=$loading, isDrawing=$isDrawing, isCursorEnabled=$isCursorEnabled, menu=$menu, " +
            "timeFrames=$timeFrames, chartTypes=$chartTypes, " +
            "availableChartAnnotationTypes=$availableChartAnnotationTypes, extensions=$extensions, " +
            "currencyPair=$currencyPair, tasks=$tasks, currentTask=$currentTask, isPremium=$isPremium, " +
            "canGetReward=$canGetReward, reward=$reward)"
}
