/*
 * Routes values from one of several flows into the practice chart screen, and the index fixed at
 * construction picks the flow. Each index expects its own value type and casts to it without
 * checking, so a value of another type throws. Index 0 feeds chart data to the chart controller.
 * Index 1 runs navigation and tool commands. Index 2 applies the practice state to menus, chart
 * locks, lists, the tutorial task panel and the highlight overlay, and any other index applies
 * chart state. All work goes through the fragment's binding, chart controller and adapters, so
 * these must be set up before the first value arrives.
 */
package app.chart4

import app.game.proto.Analytics
import android.view.View
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.com.presentation.home.trading.chart.practice.ProChartPracticeFragment
import chartoptions.ChartMenu
import analytics.events.PracticumTutorialExitEvent
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import logging.LogHolder
import pro.ProIxveVioSurface
import reporting.EventReporter
import reporting.ReportedEvent
import tracking.AnalyticsTracker
import app.analytics2.PracticumTutorialExit
import tutorial.PracticeStep
import tutorial.TaskType
import viewutils.getChildOrThrow

class ProChartPracticeCollector(
  private val fragment: ProChartPracticeFragment,
  private val index: Int
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (index) {
      0 -> {
        val chartData = value as ChartData
        val data = chartData.data
        val timeFrame = chartData.timeFrame
        val state = fragment.viewModel.chartStore.stateFlow.value
        // Passes the data and its time frame straight to the controller, with null as the third
        // argument.
        fragment.chartController.updateData(data, timeFrame, null)
      }
      1 -> {
        // FIRST pops the back stack, an index opens the pro mode onboarding at that value, SECOND
        // logs the exit and asks for confirmation, and a wrapped item switches the chart's tool
        // mode.
        when (val command = value as ChartCommand) {
          ChartTabSelection.FIRST -> fragment.findNavController().popBackStack()
          is ChartTabIndex -> {
            val nav = fragment.findNavController()
            nav.navigate(ChartHolder.openOnboarding(command.value, TutorialType.ProMode))
          }
          ChartTabSelection.SECOND -> {
            // The same exit is reported to three separate sinks before the close dialog is shown
            // under the tag ClosePractice.
            Analytics.track(PracticumTutorialExitEvent)
            AnalyticsTracker.trackPracticumTutorialExit(PracticumTutorialExit.PRACTICUM_TUTORIAL_EXIT)
            EventReporter.report(ReportedEvent.PracticumTutorialExit)
            ProChartClosePracticeDialog().show(
              fragment.childFragmentManager,
              "ClosePractice"
            )
          }
          is ChartItemWrapper -> fragment.chartController.setToolMode(command.item)
        }
      }
      2 -> {
        val state = value as PracticeState
        fragment.chartController.apply {
          // The dimming overlay shows only while a menu is open outside drawing and cursor modes.
          // For example, the Trading menu with drawing off gives VISIBLE, but the same menu with
          // the cursor on gives GONE.
          fragment.binding.vOverlay.visibility =
            if (state.menu != null && !state.isDrawing && !state.isCursorEnabled) View.VISIBLE else View.GONE
          fragment.binding.navigationLayout.run {
            this.seventhButton.isSelected = state.menu == ChartMenu.Trading
            this.fifthButton.isSelected = state.menu == ChartMenu.Settings
            this.fourthButton.isSelected = state.menu == ChartMenu.Extensions
            // The drawing button stays selected while drawing, even after its menu closes.
            this.secondButton.isSelected = state.menu == ChartMenu.Drawing || state.isDrawing
            this.firstButton.isSelected = state.menu == ChartMenu.Cursor
            this.sixthButton.isSelected = state.menu == ChartMenu.Share
            // The time frame label is highlighted together with the settings button, since both
            // mark the Settings menu.
            this.primaryText.isSelected = state.menu == ChartMenu.Settings
          }
          fragment.binding.tradingLayout.root.visibility =
            if (state.menu == ChartMenu.Trading) View.VISIBLE else View.GONE
          fragment.binding.settingsLayout.root.visibility =
            if (state.menu == ChartMenu.Settings) View.VISIBLE else View.GONE
          // The indicators and drawing panels become INVISIBLE rather than GONE, so they keep
          // their laid-out size while hidden. Their lists are searched for tutorial targets
          // further down.
          fragment.binding.indicatorsLayout.root.visibility =
            if (state.menu == ChartMenu.Extensions) View.VISIBLE else View.INVISIBLE
          // The drawing panel closes once drawing starts, even if Drawing is still the selected
          // menu.
          fragment.binding.drawingLayout.root.visibility =
            if (!state.isDrawing && state.menu == ChartMenu.Drawing) View.VISIBLE else View.INVISIBLE
          LogHolder.logger.t()
          fragment.binding.shareLayout.root.visibility =
            if (state.menu == ChartMenu.Share) View.VISIBLE else View.GONE
          // Drawing and cursor modes both freeze chart motion, drawing alone allows editing, and
          // cursor mode alone locks other interaction.
          isMotionLocked = state.isDrawing || state.isCursorEnabled
          isEditable = state.isDrawing
          isInteractionLocked = state.isCursorEnabled
          val timeFrame = state.timeFrames.find { it.isSelected }
          // The header gets null when no time frame is selected. The next statement throws unless
          // the container's first child is a ProIxveVioSurface.
          updateHeader(timeFrame?.timeFrame, state.currencyPair)
          (chartContainer!!.getChildOrThrow(0) as ProIxveVioSurface).legendView.visibility =
            if (!state.isDrawing) View.VISIBLE else View.GONE
          fragment.binding.pbChartLoading.visibility = View.GONE
        }
        fragment.extensionsAdapter.apply {
          val extensions = state.extensions
          // Lists are compared by equality, so a state that repeats the same extensions skips the
          // full refresh.
          if (extensions != delegate) {
            delegate = extensions
            notifyDataSetChanged()
          }
        }
        fragment.availabelChartAnnotationAdapter.apply {
          val availableChartAnnotationTypes = state.availableChartAnnotationTypes
          if (availableChartAnnotationTypes != delegate) {
            delegate = availableChartAnnotationTypes
            notifyDataSetChanged()
          }
        }
        val currentTask = state.currentTask
        // A missing or out-of-range task index gives no task, which hides the task panel and the
        // highlight.
        val practiceTask = currentTask?.let { state.tasks.getOrNull(it) }
        val type = practiceTask?.type
        val targetView =
          when (type) {
            is TaskType.Extension -> {
              when (practiceTask?.step) {
                PracticeStep.Select -> fragment.binding.navigationLayout.fourthButton
                PracticeStep.Add -> {
                  // Maps the extension to its row in the indicators list, so Rsi gives row 4. Any
                  // other type gives -1, which matches no row, so no target is found.
                  val indicatorIndex = when (type.extensionType) {
                    ChartExtensionType.Ema -> 2
                    ChartExtensionType.Sma -> 1
                    ChartExtensionType.Rsi -> 4
                    ChartExtensionType.Macd -> 3
                    ChartExtensionType.BollingerLines -> 0
                    else -> -1
                  }
                  // Rows that are not currently laid out give no view holder, which leaves the
                  // target null.
                  fragment.binding.indicatorsLayout.secondaryView
                    .findViewHolderForAdapterPosition(indicatorIndex)
                    ?.itemView
                    ?.findViewById<View>(R.id.llCard)
                }
                // Before selection and after completion, nothing is highlighted.
                PracticeStep.Available,
                PracticeStep.Done,
                null -> {
                  null
                }
              }
            }
            is TaskType.Drawing -> {
              when (practiceTask?.step) {
                PracticeStep.Select -> fragment.binding.navigationLayout.secondButton
                PracticeStep.Add -> {
                  // Line, Trend and Fibo map to rows 0 to 2 of the drawing tool list, and other
                  // types give -1 and no target.
                  val annotationIndex = when (type.annotationType) {
                    ChartAnnotationType.Line -> 0
                    ChartAnnotationType.Trend -> 1
                    ChartAnnotationType.Fibo -> 2
                    else -> -1
                  }
                  fragment.binding.drawingLayout.secondaryText
                    .findViewHolderForAdapterPosition(annotationIndex)
                    ?.itemView
                    ?.findViewById<View>(R.id.llCard)
                }
                PracticeStep.Available,
                PracticeStep.Done,
                null -> {
                  null
                }
              }
            }
            else -> null
          }
        fragment.binding.tutorialTaskLayout.apply {
          root.visibility = if (practiceTask == null) View.INVISIBLE else View.VISIBLE
          // With no task, the step bar still shows every step and marks the first, because null
          // falls back to 0.
          stepsView.setSteps(state.tasks.size)
          stepsView.setSelected(currentTask ?: 0)
          tvText.text = practiceTask?.desc?.let { fragment.localization.get(it) }
          tvText.visibility =
            if (practiceTask?.step != PracticeStep.Done) View.VISIBLE else View.GONE
          // The done icon is fully opaque once the step is done, and at 102 of 255, about 40
          // percent, otherwise.
          ivDone.setImageAlpha(if (practiceTask?.step == PracticeStep.Done) 255 else 102)
          btnDone.visibility =
            if (practiceTask?.step == PracticeStep.Done) View.VISIBLE else View.GONE
          // With five tasks, task index 4 shows the step-complete label and index 3 shows the
          // next-step label.
          btnDone.text = fragment.localization.get(
            if (currentTask != null && state.tasks.lastIndex == currentTask) {
              StringKeys.pro_chart_step_complete
            } else {
              StringKeys.pro_chart_next_step
            }
          )
        }
        fragment.binding.overlayView.apply {
          visibility = if (targetView != null) View.VISIBLE else View.INVISIBLE
          if (targetView != null) {
            // Waits for the target's layout before taking its bounds
            targetView.post {
              val overlayLocation = IntArray(2)
              val targetLocation = IntArray(2)
              getLocationInWindow(overlayLocation)
              targetView.getLocationInWindow(targetLocation)
              // Bounds are made relative to the overlay. An overlay at window (0, 100) and an 80
              // by 50 target at (40, 300) give the highlight (40, 200, 120, 250).
              val left = (targetLocation[0] - overlayLocation[0]).toFloat()
              val top = (targetLocation[1] - overlayLocation[1]).toFloat()
              highlightBounds.set(left, top, left + targetView.width, top + targetView.height)
              invalidate()
            }
          } else {
            // Without a target, the highlight covers the whole overlay, which is hidden in that
            // case.
            highlightBounds.set(0f, 0f, width.toFloat(), height.toFloat())
          }
        }
      }
      else -> {
        val data = value as ChartState
        fragment.chartController.apply {
          val chartType = data.chartType
          val annotations = data.drawings
          val timeFrame = data.timeFrame
          // The chart type changes only when both type and time frame are known, but series and
          // annotations update even without a time frame.
          if (chartType != null && timeFrame != null) {
            setChartType(chartType, timeFrame)
          }
          updateSeries(data.extensions, timeFrame, null)
          updateAnnotations(annotations)
          // With no time frame, the label text is cleared.
          fragment.binding.navigationLayout.primaryText.text = timeFrame?.label
          fragment.activeChartAdapter.apply {
            // The drawings list refreshes only when it differs by equality from what the adapter
            // already holds.
            if (annotations != delegate) {
              delegate = annotations
              notifyDataSetChanged()
            }
          }
        }
      }
    }
  }
}
