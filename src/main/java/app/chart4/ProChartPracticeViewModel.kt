/*
 * Drives a guided chart tutorial of eight practice tasks, five that add indicators and three that
 * add drawing annotations, each walked through steps that advance only when the UI reports the
 * expected action. onAction checks each incoming action against the current task's step.
 * handleStateChange then applies it to two state flows, the screen state and the panel contents.
 * advanceTask moves the step or the task index and clears the panel between tasks. Step changes
 * also log analytics through three separate calls, and one-shot commands reach the screen through
 * a buffered effects flow.
 */
package app.chart4

import app.auction.sync.UserRepository as AnalyticsUploader
import analytics.events.PracticumTutorialAreaSuccessEvent
import analytics.events.PracticumTutorialAreaTaskEvent
import analytics.events.PracticumTutorialArrowSuccessEvent
import analytics.events.PracticumTutorialArrowTaskEvent
import analytics.events.PracticumTutorialBLineSuccessEvent
import analytics.events.PracticumTutorialBLineTaskEvent
import analytics.events.PracticumTutorialLineEditorTaskEvent
import analytics.events.PracticumTutorialMacdSuccessEvent
import analytics.events.PracticumTutorialMacdTaskEvent
import analytics.events.PracticumTutorialRsiSuccessEvent
import analytics.events.PracticumTutorialRsiTaskEvent
import analytics.events.PracticumTutorialSarSuccessEvent
import analytics.events.PracticumTutorialSarTaskEvent
import analytics.events.PracticumTutorialStochastSuccessEvent
import analytics.events.PracticumTutorialStochastTaskEvent
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.CurrencyPair
import app.indicators.ChartAnnotationType as ChartExtension
import app.indicators.IndicatorType
import chart.createExtension
import chartoptions.ChartMenu
import chartoptions.ChartTypeModel
import chartoptions.ExtensionContainer
import chartoptions.TimeFrameModel
import ui.BaseViewModel
import app.selvovo.game.ChartType
import app.selvovo.game.TimeFrame
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.StringKeys
import app.analytics.AnalyticsTracker as EventLogger
import app.analytics.RatingEvent as LoggedEvent
import practice.AnnotationTaskType
import practice.ExtensionTaskType
import practice.PracticeTask
import practice.TaskStep
import app.analytics2.AnalyticsReporter
import app.analytics2.PracticumTutorialAreaSuccess
import app.analytics2.PracticumTutorialAreaTask
import app.analytics2.PracticumTutorialArrowSuccess
import app.analytics2.PracticumTutorialArrowTask
import app.analytics2.PracticumTutorialBLineSuccess
import app.analytics2.PracticumTutorialBLineTask
import app.analytics2.PracticumTutorialLineEditorSuccess
import app.analytics2.PracticumTutorialLineEditorTask
import app.analytics2.PracticumTutorialMacdSuccess
import app.analytics2.PracticumTutorialMacdTask
import app.analytics2.PracticumTutorialRsiSuccessEvent as PracticumTutorialRsiSuccess
import app.analytics2.PracticumTutorialRsiTaskEvent as PracticumTutorialRsiTask
import app.analytics2.PracticumTutorialSarSuccessEvent as PracticumTutorialSarSuccess
import app.analytics2.PracticumTutorialSarTaskEvent as PracticumTutorialSarTask
import app.analytics2.PracticumTutorialStochastSuccessEvent as PracticumTutorialStochastSuccess
import app.analytics2.PracticumTutorialStochastTask
import app.game.proto.Analytics as AnalyticsTracker

class ProChartPracticeViewModel(private val deps: AnalyticsUploader) : BaseViewModel() {

    private var pendingValue: Any? = emptyList<Any>()

    /**
     * These shared flows keep no replay; two extra buffer slots hold values for slow collectors,
     * and once those slots are full, emit suspends while tryEmit returns false.
     */
    private val events = MutableSharedFlow<ChartData>(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.SUSPEND)
    val eventsFlow: SharedFlow<ChartData> = events.asSharedFlow()

    private val effects = MutableSharedFlow<ChartCommand>(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.SUSPEND)
    val effectsFlow: SharedFlow<ChartCommand> = effects.asSharedFlow()

    /**
     * Holds what the screen shows: the open menu, drawing and cursor flags, the extension
     * containers, the task list with each task's step, and the current task index.
     */
    private val state: MutableStateFlow<PracticeState>
    val stateFlow: StateFlow<PracticeState>

    /**
     * Holds what is placed on the chart during the current task, the added indicator extensions
     * and drawings; advanceTask empties both lists before each next task.
     */
    private val panelState: MutableStateFlow<ChartState>
    val panelStateFlow: StateFlow<ChartState>

    /**
     * This order sets the order of the extension containers built in init, and it differs from the
     * task order below.
     */
    val indicatorTypes = listOf(
        IndicatorType.BB,
        IndicatorType.MACD,
        IndicatorType.RSI,
        IndicatorType.SAR,
        IndicatorType.STOCH
    )

    val drawingTypes = listOf(
        ChartExtension.Line, ChartExtension.Box,
        ChartExtension.Arrow
    )

    init {
        // Only the one-minute interval starts selected, and no chart type does.
        val timeFrameList = TimeFrame.values().map { TimeFrameModel(it, it == TimeFrame.INTERVAL_1MIN) }
        val chartTypeList = ChartType.values().map { ChartTypeModel(it, false) }
        // There is one container per indicator, and each has no extension attached until an
        // ItemEvent adds one.
        val extensionList = indicatorTypes.map { type -> ExtensionContainer(type, null) }
        val chartItem = CurrencyPair("BTC/USD", 0, null)
        // Tasks run in list order: Bollinger, RSI, MACD, stochastic and SAR indicators, then line,
        // box and arrow annotations.
        val tasks = listOf(
            PracticeTask(StringKeys.pro_chart_step_add_bollinger, ExtensionTaskType(IndicatorType.BB)),
            PracticeTask(StringKeys.pro_chart_step_add_rsi, ExtensionTaskType(IndicatorType.RSI)),
            PracticeTask(StringKeys.pro_chart_step_add_macd, ExtensionTaskType(IndicatorType.MACD)),
            PracticeTask(StringKeys.pro_chart_step_add_stoch, ExtensionTaskType(IndicatorType.STOCH)),
            PracticeTask(StringKeys.pro_chart_step_add_sar, ExtensionTaskType(IndicatorType.SAR)),
            PracticeTask(StringKeys.pro_chart_step_add_line, AnnotationTaskType(ChartExtension.Line)),
            PracticeTask(StringKeys.pro_chart_step_add_area, AnnotationTaskType(ChartExtension.Box)),
            PracticeTask(StringKeys.pro_chart_step_add_arrow, AnnotationTaskType(ChartExtension.Arrow)),
        )
        state = MutableStateFlow(
            PracticeState(
                false,
                false,
                false,
                null,
                timeFrameList,
                chartTypeList,
                drawingTypes,
                extensionList,
                chartItem,
                tasks,
                -1,
                false,
                false,
                0
            )
        )
        stateFlow = state.asStateFlow()

        panelState = MutableStateFlow(ChartState(null, null, emptyList(), emptyList()))
        panelStateFlow = panelState.asStateFlow()

        viewModelScope.launch { }

        viewModelScope.launch { }

        viewModelScope.launch { }

        viewModelScope.launch { }

        // As the final step of construction, this moves the current task to index 0, the Bollinger
        // task.
        state.update { it.copy(currentTask = 0) }
    }

    /**
     * Returns null when no index is set or the index is outside the list, for example -1 or 8.
     */
    private fun currentTask(): PracticeTask? =
        stateFlow.value.currentTask?.let { stateFlow.value.tasks.getOrNull(it) }

    /**
     * This is the entry point for UI actions; a rejected action changes no state and logs no
     * analytics.
     */
    fun onAction(action: ChartAction) {
        val task = currentTask()
        val type = task?.type
        // only the action the current tutorial step waits for is accepted
        val matches = when (task?.step) {
            // A finished step waits only for the no-op command, which advanceTask then turns into
            // a move to the next task.
            TaskStep.Done -> action is ChartNoopCommand
            // The menu must fit the task kind: Extensions for indicator tasks and Drawing for
            // annotation tasks; any other menu, such as Cursor, is rejected.
            TaskStep.OpenMenu -> action is ChartItemEvent &&
                (type is ExtensionTaskType && action.item == ChartMenu.Extensions ||
                    type is AnnotationTaskType && action.item == ChartMenu.Drawing)
            // Indicator tasks accept an ItemEvent whose container type equals the task's
            // indicator, and annotation tasks accept an ItemDetailEvent whose item equals the
            // task's annotation type; for example, during the RSI task an ItemEvent for MACD is
            // rejected.
            TaskStep.Add -> action is ItemEvent && type is ExtensionTaskType && action.item.type == type.extensionType ||
                action is ItemDetailEvent && type is AnnotationTaskType && action.item == type.annotationType
            // Only annotation tasks reach Active, and the finished drawing must be of the task's
            // annotation type.
            TaskStep.Active -> action is ActiveDrawingEvent && type is AnnotationTaskType &&
                action.drawing.type == type.annotationType
            else -> false
        }
        // Applying the action before advancing makes the Done cleanup in advanceTask, which closes
        // the menu and ends drawing mode, the last write to state.
        if (matches) {
            handleStateChange(action)
            advanceTask()
        }
    }

    /**
     * Runs only after onAction has accepted the action, so each branch sees just the actions that
     * fit the current step.
     */
    private fun handleStateChange(action: ChartAction) {
        when (action) {
            is ChartItemEvent -> {
                val menu = action.item
                // Tapping the open menu again closes it, and choosing another menu opens it with
                // the cursor enabled only for Cursor; in both cases drawing mode ends.
                if (stateFlow.value.menu == menu) {
                    state.update { it.copy(isDrawing = false, isCursorEnabled = false, menu = null) }
                } else {
                    state.update { it.copy(isDrawing = false, isCursorEnabled = menu == ChartMenu.Cursor, menu = menu) }
                }
            }
            is ItemEvent -> {
                val item = action.item
                val extension = item.extension
                // A container that already holds an extension works as a toggle off: the extension
                // leaves the panel and its container is emptied, but only while the panel still
                // lists that same extension.
                if (extension != null) {
                    if (panelStateFlow.value.extensions.any { it == extension }) {
                        panelState.update { it.copy(extensions = it.extensions - extension) }
                        state.update {
                            it.copy(extensions = stateFlow.value.extensions.map { container ->
                                if (container.type == extension.type) container.copy(extension = null) else container
                            })
                        }
                    }
                } else {
                    val type = item.type
                    // If the panel already has an extension of this type, nothing changes here,
                    // yet onAction still advances the step, because this return leaves only this
                    // method.
                    if (panelStateFlow.value.extensions.any { it.type == type }) {
                        return
                    }
                    // The same new instance goes into both the panel list and the matching
                    // container, so the toggle-off check above can find it by equality.
                    val newExtension = createExtension(type)
                    panelState.update { it.copy(extensions = it.extensions + newExtension) }
                    state.update {
                        it.copy(extensions = it.extensions.map { container ->
                            if (container.type == type) container.copy(extension = newExtension) else container
                        })
                    }
                }
            }
            ChartNoopCommand.INSTANCE -> Unit
            is ItemDetailEvent -> {
                val item = action.item
                // Drawing mode starts and the item reaches the effects collector as a
                // ChartItemWrapper; tryEmit never suspends, so when both buffer slots are held by
                // a slow collector this effect is not delivered.
                state.update { it.copy(isDrawing = true) }
                effects.tryEmit(ChartItemWrapper(item))
            }
            is ActiveDrawingEvent -> {
                val drawing = action.drawing
                // Drawings are appended and accumulate until advanceTask clears the panel for the
                // next task.
                panelState.update { it.copy(drawings = it.drawings + listOf(drawing)) }
            }
        }
    }

    /**
     * Moves the current task one step along OpenMenu, Add, Active (for annotation tasks only) and
     * Done, and from Done moves to the next task. For example, the RSI task goes from OpenMenu to
     * Add on the Extensions menu tap, logging its start, then from Add to Done on the RSI item,
     * logging success.
     */
    private fun advanceTask() {
        val currentIndex = stateFlow.value.currentTask ?: return
        val task = stateFlow.value.tasks.getOrNull(currentIndex) ?: return
        val type = task.type
        val step = task.step
        val nextTask: PracticeTask?
        if (step == TaskStep.Done) {
            if (type is AnnotationTaskType) {
                ChartExtension.HorLine
            }
            // The next index is one past the current one; for the arrow task at index 7 this gives
            // 8, which getOrNull turns into null.
            val nextIndex = (stateFlow.value.currentTask ?: 0) + 1
            nextTask = stateFlow.value.tasks.getOrNull(nextIndex)
            // With no next task, nothing in state changes, so the last task stays current in Done
            // and each later no-op command lands here again.
            if (nextTask == null) {
                viewModelScope.launch { }
            } else {
                // Before the next task, the panel is emptied and every container loses its
                // extension, so each task begins on a bare chart.
                panelState.update { it.copy(extensions = emptyList(), drawings = emptyList()) }
                state.update {
                    it.copy(
                        extensions = stateFlow.value.extensions.map { container -> container.copy(extension = null) },
                        currentTask = nextIndex
                    )
                }
            }
        } else {
            // Any step other than OpenMenu, or Add on an annotation task, finishes the task, which
            // is why indicator tasks never pass through Active.
            var nextStep = TaskStep.Done
            if (step == TaskStep.OpenMenu) {
                trackTaskStarted()
                nextStep = TaskStep.Add
            } else if (step == TaskStep.Add && type is AnnotationTaskType) {
                nextStep = TaskStep.Active
            } else {
                trackTaskSucceeded()
            }
            // The task is rebuilt rather than changed: every list element equal to the old task is
            // swapped for the new one, and the index stays the same.
            val updatedTask = PracticeTask(task.desc, type, nextStep)
            nextTask = updatedTask
            state.update { it.copy(tasks = it.tasks.map { item -> if (item == task) updatedTask else item }) }
        }
        // Reaching Done closes the menu and ends drawing mode; in the Done branch above, this
        // check reads the step of the next task instead.
        if (nextTask != null && nextTask.step == TaskStep.Done) {
            state.update { it.copy(isDrawing = false, menu = null) }
        }
    }

    /**
     * Logs the start of the current task to three loggers once the matching menu is opened;
     * indicator or annotation types that no case below names log nothing.
     */
    private fun trackTaskStarted() {
        val type = currentTask()?.type ?: return
        when (type) {
            is ExtensionTaskType -> when (type.extensionType) {
                IndicatorType.RSI -> {
                    AnalyticsTracker.logEvent(PracticumTutorialRsiTaskEvent.PRACTICUM_TUTORIAL_RSI_TASK)
                    AnalyticsReporter.report(PracticumTutorialRsiTask.INSTANCE)
                    EventLogger.log(LoggedEvent.PracticumTutorialRsiTask)
                }
                IndicatorType.MACD -> {
                    AnalyticsTracker.logEvent(PracticumTutorialMacdTaskEvent)
                    AnalyticsReporter.report(PracticumTutorialMacdTask.INSTANCE)
                    EventLogger.log(LoggedEvent.PracticumTutorialMacdTask)
                }
                IndicatorType.STOCH -> {
                    AnalyticsTracker.logEvent(PracticumTutorialStochastTaskEvent.PRACTICUM_TUTORIAL_STOCHAST_TASK)
                    AnalyticsReporter.report(PracticumTutorialStochastTask.INSTANCE)
                    EventLogger.log(LoggedEvent.PracticumTutorialStochastTask)
                }
                IndicatorType.SAR -> {
                    AnalyticsTracker.logEvent(PracticumTutorialSarTaskEvent.PRACTICUM_TUTORIAL_SAR_TASK)
                    AnalyticsReporter.report(PracticumTutorialSarTask.INSTANCE)
                    EventLogger.log(LoggedEvent.PracticumTutorialSarTask)
                }
                IndicatorType.BB -> {
                    AnalyticsTracker.logEvent(PracticumTutorialBLineTaskEvent)
                    AnalyticsReporter.report(PracticumTutorialBLineTask.practicumTutorialBLineTask)
                    EventLogger.log(LoggedEvent.PracticumTutorialBLineTask)
                }
                else -> Unit
            }
            is AnnotationTaskType -> when (type.annotationType) {
                ChartExtension.Line -> {
                    AnalyticsTracker.logEvent(PracticumTutorialLineEditorTaskEvent)
                    AnalyticsReporter.report(PracticumTutorialLineEditorTask.INSTANCE)
                    EventLogger.log(LoggedEvent.PracticumTutorialLineEditorTask)
                }
                ChartExtension.Box -> {
                    AnalyticsTracker.logEvent(PracticumTutorialAreaTaskEvent.INSTANCE)
                    AnalyticsReporter.report(PracticumTutorialAreaTask.INSTANCE)
                    EventLogger.log(LoggedEvent.PracticumTutorialAreaTask)
                }
                ChartExtension.Arrow -> {
                    AnalyticsTracker.logEvent(PracticumTutorialArrowTaskEvent)
                    AnalyticsReporter.report(PracticumTutorialArrowTask.practicumTutorialArrowTask)
                    EventLogger.log(LoggedEvent.PracticumTutorialArrowTask)
                }
                else -> Unit
            }
        }
    }

    /**
     * Logs success to the same three loggers when a task reaches Done, after the Add step for
     * indicators and after the Active step for annotations.
     */
    private fun trackTaskSucceeded() {
        val type = currentTask()?.type ?: return
        when (type) {
            is ExtensionTaskType -> when (type.extensionType) {
                IndicatorType.RSI -> {
                    AnalyticsTracker.logEvent(PracticumTutorialRsiSuccessEvent.PRACTICUM_TUTORIAL_RSI_SUCCESS)
                    AnalyticsReporter.report(PracticumTutorialRsiSuccess.INSTANCE)
                    EventLogger.log(LoggedEvent.PracticumTutorialRsiSuccess)
                }
                IndicatorType.MACD -> {
                    AnalyticsTracker.logEvent(PracticumTutorialMacdSuccessEvent)
                    AnalyticsReporter.report(PracticumTutorialMacdSuccess.INSTANCE)
                    EventLogger.log(LoggedEvent.PracticumTutorialMacdSuccess)
                }
                IndicatorType.STOCH -> {
                    AnalyticsTracker.logEvent(PracticumTutorialStochastSuccessEvent.PRACTICUM_TUTORIAL_STOCHAST_SUCCESS)
                    AnalyticsReporter.report(PracticumTutorialStochastSuccess.INSTANCE)
                    EventLogger.log(LoggedEvent.PracticumTutorialStochastSuccess)
                }
                IndicatorType.SAR -> {
                    AnalyticsTracker.logEvent(PracticumTutorialSarSuccessEvent.PRACTICUM_TUTORIAL_SAR_SUCCESS)
                    AnalyticsReporter.report(PracticumTutorialSarSuccess.INSTANCE)
                    EventLogger.log(LoggedEvent.PracticumTutorialSarSuccess)
                }
                IndicatorType.BB -> {
                    AnalyticsTracker.logEvent(PracticumTutorialBLineSuccessEvent)
                    AnalyticsReporter.report(PracticumTutorialBLineSuccess.practicumTutorialBLineSuccess)
                    EventLogger.log(LoggedEvent.PracticumTutorialBLineSuccess)
                }
                else -> Unit
            }
            is AnnotationTaskType -> when (type.annotationType) {
                ChartExtension.Line -> {
                    AnalyticsTracker.logEvent(PracticumTutorialBLineSuccessEvent)
                    AnalyticsReporter.report(PracticumTutorialLineEditorSuccess.INSTANCE)
                    EventLogger.log(LoggedEvent.PracticumTutorialLineEditorSuccess)
                }
                ChartExtension.Box -> {
                    AnalyticsTracker.logEvent(PracticumTutorialAreaSuccessEvent.INSTANCE)
                    AnalyticsReporter.report(PracticumTutorialAreaSuccess.INSTANCE)
                    EventLogger.log(LoggedEvent.PracticumTutorialAreaSuccess)
                }
                ChartExtension.Arrow -> {
                    AnalyticsTracker.logEvent(PracticumTutorialArrowSuccessEvent.INSTANCE)
                    AnalyticsReporter.report(PracticumTutorialArrowSuccess.INSTANCE)
                    EventLogger.log(LoggedEvent.PracticumTutorialArrowSuccess)
                }
                else -> Unit
            }
        }
    }

    /** The close-practice dialog's answer: the command goes out on the effects, which the practice screen follows. */
    fun handle(command: ChartCommand) {
        // Inside the coroutine, emit suspends while a lagging collector holds both buffer slots,
        // so this command waits rather than failing the way tryEmit does.
        viewModelScope.launch { effects.emit(command) }
    }

    fun onBackPressed() {
        viewModelScope.launch { }

        currentTask()
    }
}
