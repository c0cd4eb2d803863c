/*
 * Runs a guided chart-practice tutorial of eight steps: five add an indicator and three place a
 * drawing. Chart state and per-step details (applied indicator styles and drawings) live in two
 * state flows. One-shot UI events go out through a separate shared flow. Background jobs are
 * launched with this view model at startup and on refresh. onAction accepts only actions that fit
 * the current step's state and applies them. It then moves that step from OpenMenu to Add, then to
 * Active for drawings only, then to Done, firing tracking and progress events; a Reset on a Done
 * step moves to the next step.
 */
package app.selvovo.com.presentation.home.trading.chart.practice

import dependencies.ChartDependencies

import analytics.ProChartAreaDoneEvent
import analytics.ProChartAreaStepEvent
import analytics.ProChartArrowDoneEvent
import analytics.ProChartArrowStepEvent
import analytics.ProChartBbDoneEvent
import analytics.ProChartBbStepEvent
import analytics.ProChartLineDoneEvent
import analytics.ProChartLineStepEvent
import analytics.ProChartMacdDoneEvent
import analytics.ProChartMacdStepEvent
import analytics.ProChartRsiDoneEvent
import analytics.ProChartRsiStepEvent
import analytics.ProChartSarDoneEvent
import analytics.ProChartSarStepEvent
import analytics.ProChartStochDoneEvent
import analytics.ProChartStochStepEvent

import progress.PracticeEvent
import progress.ProgressLogger
import progress.TutorialEvent

import tracking.Tracker

import chartindicators.IndicatorDefaults

import kotlinx.coroutines.channels.BufferOverflow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import kotlinx.coroutines.launch

import chartpractice.ChartAction
import chartpractice.ChartState
import chartpractice.DetailsState
import chartpractice.Reset
import chartpractice.OpenMenuAction
import chartpractice.ToggleIndicatorAction
import chartpractice.AddDrawingAction
import chartpractice.SelectDrawingAction
import chartpractice.DrawingSelectedEvent
import chartpractice.AdvanceStepJob
import chartpractice.RefreshJob
import chartpractice.LoadChartDataJob
import chartpractice.ObserveIntervalJob
import chartpractice.ObserveIndicatorJob
import chartpractice.ObserveStepJob

import base.BaseViewModel

import chartmenu.Menu
import chartmenu.IndicatorItem
import chartmenu.ChartTypeItem
import chartmenu.TimeframeItem

import tutorial.ChartStep
import tutorial.IndicatorStepType
import tutorial.DrawingStepType
import tutorial.StepState

import chartdata.Timeframe
import app.selvovo.game.ChartType

import localization.StringKeys as StringKey

import androidx.lifecycle.viewModelScope

import app.selvovo.com.domain.models.CurrencyPair

import charttools.DrawingTool
import app.indicators.Indicator

class ProChartPracticeViewModel(
    private val deps: ChartDependencies
) : BaseViewModel() {

    private var pending: Any = emptyList<Any>()

    /**
     * With two extra buffer slots and DROP_OLDEST, tryEmit never suspends or fails; a slow
     * collector loses the oldest pending events. With replay at 0, an event emitted while nothing
     * is collecting is not kept.
     */
    private val effects =
        MutableSharedFlow<Any>(
            extraBufferCapacity = 2,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val effectsFlow: SharedFlow<Any> = effects.asSharedFlow()

    private val resultFlow =
        MutableSharedFlow<Any>(
            extraBufferCapacity = 2,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val results: SharedFlow<Any> = resultFlow.asSharedFlow()

    /**
     * This order sets the order of the indicator menu items. The tutorial steps use a different
     * order: BB, RSI, MACD, STOCH, SAR.
     */
    private val indicators =
        listOf(
            Indicator.BB,
            Indicator.MACD,
            Indicator.RSI,
            Indicator.SAR,
            Indicator.STOCH
        )

    private val drawingTools =
        listOf(
            DrawingTool.Line,
            DrawingTool.Box,
            DrawingTool.Arrow
        )

    /**
     * Starts with the one-minute timeframe selected, no chart type selected, every indicator item
     * unstyled, a fixed BTC/USD pair and the full step list from steps().
     */
    private val stateFlow =
        MutableStateFlow(
            ChartState(
                false,
                false,
                false,
                null,
                intervals(),
                chartTypes(),
                drawingTools,
                indicatorItems(),
                CurrencyPair(0, "BTC/USD", null, false),
                steps(),
                -1,
                false,
                false,
                0
            )
        )

    val state: StateFlow<ChartState> = stateFlow.asStateFlow()

    /**
     * Holds the indicator styles and drawings added during the current step; both lists are
     * emptied whenever the tutorial moves to the next step.
     */
    private val detailsFlow =
        MutableStateFlow(DetailsState(null, null, emptyList(), emptyList(), null))

    val details: StateFlow<DetailsState> =
        detailsFlow.asStateFlow()

    /**
     * The four jobs get this view model and run in viewModelScope, so they are cancelled when the
     * view model is cleared. selectedStep is set to 0 only after they are launched, so a job that
     * reads state before its first suspension can still see the initial value.
     */
    init {
        viewModelScope.launch { LoadChartDataJob(this@ProChartPracticeViewModel).run() }
        viewModelScope.launch { ObserveIntervalJob(this@ProChartPracticeViewModel).run() }
        viewModelScope.launch { ObserveIndicatorJob(this@ProChartPracticeViewModel).run() }
        viewModelScope.launch { ObserveStepJob(this@ProChartPracticeViewModel).run() }
        // The tutorial starts with the first step
        stateFlow.update { it.copy(selectedStep = 0) }
    }

    /**
     * Every timeframe becomes an item, and only the one-minute interval starts selected.
     */
    private fun intervals(): List<TimeframeItem> =
        Timeframe.values().map { TimeframeItem(timeframe = it, isSelected = it == Timeframe.INTERVAL_1MIN) }

    private fun chartTypes(): List<ChartTypeItem> =
        ChartType.values().map { ChartTypeItem(type = it, isSelected = false) }

    /**
     * A null style marks an indicator as not applied; onAction sets it to the style it adds and
     * clears it on removal or step change.
     */
    private fun indicatorItems(): List<IndicatorItem> =
        indicators.map { IndicatorItem(indicator = it, style = null) }

    /**
     * Eight steps, five indicator steps followed by three drawing steps. Each indicator in
     * indicators and each tool in drawingTools appears in exactly one step.
     */
    private fun steps(): List<ChartStep> =
        listOf(
            ChartStep(StringKey.pro_chart_step_add_bollinger, IndicatorStepType(Indicator.BB)),
            ChartStep(StringKey.pro_chart_step_add_rsi, IndicatorStepType(Indicator.RSI)),
            ChartStep(StringKey.pro_chart_step_add_macd, IndicatorStepType(Indicator.MACD)),
            ChartStep(StringKey.pro_chart_step_add_stoch, IndicatorStepType(Indicator.STOCH)),
            ChartStep(StringKey.pro_chart_step_add_sar, IndicatorStepType(Indicator.SAR)),
            ChartStep(StringKey.pro_chart_step_add_line, DrawingStepType(DrawingTool.Line)),
            ChartStep(StringKey.pro_chart_step_add_area, DrawingStepType(DrawingTool.Box)),
            ChartStep(StringKey.pro_chart_step_add_arrow, DrawingStepType(DrawingTool.Arrow))
        )

    /**
     * Looks up the current step by selectedStep and logs the matching "step" event to both Tracker
     * and ProgressLogger. It does nothing when selectedStep is null or out of range. onAction
     * calls it when a step enters Add or Active.
     */
    fun trackStepProgress() {
        val type = stateFlow.value.selectedStep?.let { stateFlow.value.steps.getOrNull(it) }?.type
        when (type) {
            is IndicatorStepType -> {
                when (type.indicator) {
                    Indicator.BB -> {
                        Tracker.track(ProChartBbStepEvent)
                        ProgressLogger.log(PracticeEvent.BB_STEP)
                    }

                    Indicator.MACD -> {
                        Tracker.track(ProChartMacdStepEvent)
                        ProgressLogger.log(PracticeEvent.MACD_STEP)
                    }

                    Indicator.RSI -> {
                        Tracker.track(ProChartRsiStepEvent)
                        ProgressLogger.log(PracticeEvent.RSI_STEP)
                    }

                    Indicator.SAR -> {
                        Tracker.track(ProChartSarStepEvent)
                        ProgressLogger.log(PracticeEvent.SAR_STEP)
                    }

                    Indicator.STOCH -> {
                        Tracker.track(ProChartStochStepEvent)
                        ProgressLogger.log(PracticeEvent.STOCH_STEP)
                    }

                    else -> Unit
                }
            }

            is DrawingStepType -> {
                when (type.tool) {
                    DrawingTool.Line -> {
                        Tracker.track(ProChartLineStepEvent)
                        ProgressLogger.log(PracticeEvent.LINE_STEP)
                    }

                    DrawingTool.Box -> {
                        Tracker.track(ProChartAreaStepEvent)
                        ProgressLogger.log(PracticeEvent.AREA_STEP)
                    }

                    DrawingTool.Arrow -> {
                        Tracker.track(ProChartArrowStepEvent)
                        ProgressLogger.log(PracticeEvent.ARROW_STEP)
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    /**
     * For example, on a BB indicator step in OpenMenu, OpenMenuAction(Menu.Extensions) passes the
     * gate below and OpenMenuAction(Menu.Drawing) does not. In Add, only a toggle of BB or a
     * selection of the step's own tool passes. Active only accepts an AddDrawingAction for the
     * step's tool, and Done only accepts Reset.
     */
    fun onAction(action: ChartAction) {
        val step = stateFlow.value.selectedStep?.let { stateFlow.value.steps.getOrNull(it) }
        val type = step?.type
        val status = step?.state
        // Only actions that fit the current tutorial step are handled
        val fitsStep =
            (status == StepState.Done && action is Reset) ||
                (status == StepState.OpenMenu && action is OpenMenuAction &&
                    ((type is IndicatorStepType && action.menu == Menu.Extensions) ||
                        (type is DrawingStepType && action.menu == Menu.Drawing))) ||
                (status == StepState.Add &&
                    ((action is ToggleIndicatorAction && type is IndicatorStepType && action.item.indicator == type.indicator) ||
                        (action is SelectDrawingAction && type is DrawingStepType && action.tool == type.tool))) ||
                (status == StepState.Active && action is AddDrawingAction && type is DrawingStepType &&
                    action.drawing.tool == type.tool)
        // A rejected action changes no state and logs nothing.
        if (!fitsStep) return
        if (action is OpenMenuAction) {
            // Sending the open menu again closes it, so the same action toggles the menu.
            if (stateFlow.value.activeMenu == action.menu) {
                stateFlow.update { it.copy(isLoading = false, isCursor = false, activeMenu = null) }
            } else {
                stateFlow.update {
                    it.copy(
                        isLoading = false,
                        isCursor = action.menu == Menu.Cursor,
                        activeMenu = action.menu
                    )
                }
            }
        } else if (action is ToggleIndicatorAction) {
            // A styled item means a removal: the style is dropped from the details and cleared on
            // the matching indicator item. A style that is not in the details list is ignored.
            val style = action.item.style
            if (style != null) {
                if (style in detailsFlow.value.indicatorStyles) {
                    detailsFlow.update {
                        it.copy(
                            indicatorStyles = it.indicatorStyles - style
                        )
                    }
                    stateFlow.update {
                        it.copy(
                            indicators = stateFlow.value.indicators.map { item ->
                                if (item.indicator == style.indicator) item.copy(style = null) else item
                            }
                        )
                    }
                }
            } else if (action.item.indicator !in detailsFlow.value.indicatorStyles.map { it.indicator }) {
                // An unstyled item means an add. It happens only when no style for that indicator
                // is present, so each indicator has at most one style. The step still advances to
                // Done whether the toggle added, removed or did nothing.
                val item = IndicatorDefaults.create(action.item.indicator)
                val i = action.item.indicator
                detailsFlow.update {
                    it.copy(
                        indicatorStyles = it.indicatorStyles + item
                    )
                }
                stateFlow.update {
                    it.copy(
                        indicators = it.indicators.map { it1 ->
                            if (it1.indicator == i) it1.copy(style = item) else it1
                        }
                    )
                }
            }
        } else if (action == Reset) {
        } else if (action is SelectDrawingAction) {
            stateFlow.update { it.copy(isLoading = true) }
            // The view reacts to this event; see the effects field for when it can be lost.
            effects.tryEmit(DrawingSelectedEvent(action.tool))
        } else if (action is AddDrawingAction) {
            // Drawings accumulate across actions within the step and are cleared only when the
            // next step begins.
            detailsFlow.update { it.copy(drawings = it.drawings + listOf(action.drawing)) }
        }
        // Every accepted action, including Reset, advances the current step by one state below.
        stateFlow.value.selectedStep?.let { index ->
            val step1 = stateFlow.value.steps.getOrNull(index)
            step1?.let { step ->
                val nextState = if (step.state == StepState.Done) {
                    // A finished step moves the tutorial on to the next one
                    val i = (stateFlow.value.selectedStep ?: 0) + 1
                    // On the last step, index 8 is out of range, so step2 is null.
                    val step2 = stateFlow.value.steps.getOrNull(i)
                    if (step2 == null) {
                        // Past the final step, AdvanceStepJob takes over, and selectedStep and the
                        // details are left as they are.
                        viewModelScope.launch { AdvanceStepJob(this@ProChartPracticeViewModel).run() }
                    } else {
                        // Styles and drawings from the finished step are cleared in both flows
                        // before selectedStep points at the new step.
                        detailsFlow.update {
                            it.copy(
                                indicatorStyles = emptyList(),
                                drawings = emptyList()
                            )
                        }
                        stateFlow.update {
                            it.copy(
                                indicators = stateFlow.value.indicators.map { it1 ->
                                    it1.copy(style = null)
                                },
                                selectedStep = i
                            )
                        }
                    }
                    step2
                } else {
                    // Entering Add or Active logs a "step" event. Trace for the Line step:
                    // OpenMenu and Menu.Drawing go to Add, SelectDrawingAction(Line) goes to
                    // Active, and AddDrawingAction with a Line drawing goes to Done.
                    val newState = if (step.state == StepState.OpenMenu) {
                        trackStepProgress()
                        StepState.Add
                    } else if (step.state == StepState.Add && step.type is DrawingStepType) {
                        trackStepProgress()
                        StepState.Active
                    } else {
                        // Reaching this branch means an indicator step in Add or a drawing step in
                        // Active. Both finish the step, so the "done" event for its indicator or
                        // tool is logged.
                        stateFlow.value.selectedStep?.let {
                            stateFlow.value.steps.getOrNull(it)
                        }?.let { it1 ->
                            when (val stepType = it1.type) {
                                is IndicatorStepType -> {
                                    when (stepType.indicator) {
                                        Indicator.BB -> {
                                            Tracker.track(ProChartBbDoneEvent)
                                            ProgressLogger.log(PracticeEvent.BB_DONE)
                                        }

                                        Indicator.MACD -> {
                                            Tracker.track(ProChartMacdDoneEvent)
                                            ProgressLogger.log(PracticeEvent.MACD_DONE)
                                        }

                                        Indicator.RSI -> {
                                            Tracker.track(ProChartRsiDoneEvent)
                                            ProgressLogger.log(PracticeEvent.RSI_DONE)
                                        }

                                        Indicator.SAR -> {
                                            Tracker.track(ProChartSarDoneEvent)
                                            ProgressLogger.log(PracticeEvent.SAR_DONE)
                                        }

                                        Indicator.STOCH -> {
                                            Tracker.track(ProChartStochDoneEvent)
                                            ProgressLogger.log(PracticeEvent.STOCH_DONE)
                                        }

                                        else -> Unit
                                    }
                                }

                                is DrawingStepType -> {
                                    when (stepType.tool) {
                                        DrawingTool.Line -> {
                                            Tracker.track(ProChartLineDoneEvent)
                                            ProgressLogger.log(PracticeEvent.LINE_DONE)
                                        }

                                        DrawingTool.Box -> {
                                            Tracker.track(ProChartAreaDoneEvent)
                                            ProgressLogger.log(PracticeEvent.AREA_DONE)
                                        }

                                        DrawingTool.Arrow -> {
                                            Tracker.track(ProChartArrowDoneEvent)
                                            ProgressLogger.log(PracticeEvent.ARROW_DONE)
                                        }

                                        else -> Unit
                                    }
                                }

                                else -> Unit
                            }
                        }
                        StepState.Done
                    }
                    // A new ChartStep carries the new state, with its description and type
                    // unchanged.
                    val updated = ChartStep(step.desc, step.type, newState)
                    stateFlow.update {
                        it.copy(
                            steps = it.steps.map {
                                // The old step is swapped in place by equality; the eight steps
                                // differ in description and type, so one entry matches.
                                if (it == step) {
                                    updated
                                } else {
                                    it
                                }
                            }
                        )
                    }
                    updated
                }

                // When the step has just become Done, the loading flag and the open menu are
                // cleared before the user sends Reset.
                if (nextState?.state == StepState.Done) {
                    stateFlow.update { it.copy(isLoading = false, activeMenu = null) }
                }
            }
        }
    }

    fun refresh() {
        // The refresh work runs in RefreshJob, launched in viewModelScope with this view model.
        viewModelScope.launch { RefreshJob(this@ProChartPracticeViewModel).run() }
        stateFlow.value.selectedStep?.let { stateFlow.value.steps.getOrNull(it) }
    }
}
