/*
 * Routes chart-screen UI callbacks to the fragment's view model, with one handler instance per
 * callback kind chosen by the integer passed at construction. Each invocation casts its argument
 * to the type that kind expects, updates the view model's state flows, logs analytics where the
 * kind has any, and may launch a coroutine in the view model scope for suspending work such as
 * navigation or saving indicators. Several kinds compare the incoming value with the current state
 * first, so a repeated selection does nothing.
 */
package app.chart5

import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import androidx.appcompat.app.a_2
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment
import chartoptions.IndicatorItem
import analytics.events.KeyValueEvent
import app.selvovo.game.ChartType
import app.selvovo.game.TimeFrame
import app.indicators.ChartAnnotation
import indicators.DrawTool
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.EventLogger
import app.analytics2.AnalyticsReporter
import reporting.SettingEvent
import kotlin.math.min

/**
 * Implements a one-argument function type so an instance can be passed directly as a listener;
 * kind selects the branch and is fixed for the instance's lifetime.
 */
class ProChartActionHandler(
  val fragment: ProChartFragment,
  val kind: Int,
) : (Any?) -> Unit {
  /**
   * p1 must match the type the chosen kind casts it to, otherwise the cast throws
   * ClassCastException.
   */
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        // Only a Boolean false skips the call; null or any other value opens the indicator
        // fragments.
        when (p1 == false) {
          true -> { /* do nothing */
          }

          false -> {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
              viewModel.showChartFragmentsForIndicator()
            }
          }
        }
      }

      1 -> {
        // back press: close the popup, then leave the loading state, the open menu or the screen
        fragment.popup?.dismiss()
        val viewModel = fragment.viewModel
        // The loading state goes first, so a back press during a draw-tool load (kind 6 sets
        // loading) only clears it and does not also close the menu or navigate.
        when (viewModel.chartAdState.value.loading) {
          true -> {
            viewModel.chartStateFlow.update { it.copy(loading = false) }
          }

          false -> {
            when (viewModel.chartAdState.value.menu == null) {
              true -> {
                viewModel.viewModelScope.launch {
                  viewModel.navigateBack()
                }
              }

              false -> {
                viewModel.chartStateFlow.update { it.copy(menu = null, isDrawing = false) }
              }
            }
          }
        }
      }

      2 -> {
        // p1 is a percentage slider position; e.g. 50 with a balance of 2000 gives 50 / 100.0 *
        // 2000 = 1000.0, so amount 1000.
        val value = p1 as Int
        val viewModel = fragment.viewModel
        val adState = viewModel.openDealAdFlow.value
        // A null balance yields 0 and therefore amount 0; balances above one million are capped to
        // 1,000,000 here.
        val maxPrice = min(adState.balance ?: 0.0, 1_000_000.0)
        // Even at 100 percent of the million cap the amount is held to 999999, and toLong below
        // truncates any fraction.
        val amount = minOf(value / 100.0 * maxPrice, 999999.0)
        viewModel.openDealFlow.update { it.copy(amount = amount.toLong()) }
      }

      3 -> {
        val type = p1 as ChartType
        val viewModel = fragment.viewModel
        AnalyticsReporter.report(SettingEvent(category = "chart", label = type.key))
        AnalyticsTracker.trackEvent(ActionName.TerminalSettingsProChart, mapOf("value" to type.key))
        // Unlike kind 4, no equality check is made, so choosing the already active chart type
        // still logs and refreshes.
        viewModel.chartState2Flow.update { it.copy(chartType = type) }
        viewModel.chartStateFlow.update {
          // Marks exactly the entries whose chartType equals the chosen one as selected and clears
          // all others.
          it.copy(chartTypes = it.chartTypes.map {
            it.copy(isSelected = it.chartType == type)
          })
        }
        viewModel.refresh()
      }

      4 -> {
        val frame = p1 as TimeFrame
        val viewModel = fragment.viewModel
        val adFlow = viewModel.chartState2AdFlow
        val adState = adFlow.value
        // Compares against the published time frame, so tapping the current frame sends no
        // analytics and no refresh.
        when (frame == adState.timeFrame) {
          true -> { /* do nothing */
          }

          false -> {
            AnalyticsReporter.report(SettingEvent(category = "timeframe", label = frame.code))
            AnalyticsTracker.trackEvent(ActionName.TerminalSettingsProTimeframe, mapOf("value" to frame.code))
            viewModel.chartState2Flow.update { it.copy(timeFrame = frame) }
            viewModel.chartStateFlow.update {
              it.copy(timeFrames = it.timeFrames.map {
                it.copy(isSelected = it.timeFrame == frame)
              })
            }
            viewModel.refresh()
            // A new time frame triggers both refresh and refreshChart, whereas a chart-type change
            // calls only refresh.
            viewModel.refreshChart()
          }
        }
      }

      5 -> {
        val extension = p1 as IndicatorItem
        val viewModel = fragment.viewModel
        // A null extension means the indicator is not active yet, so this branch adds it; a
        // non-null one means it is active and is removed.
        when (extension.extension) {
          null -> {
            val type = extension.type

            EventLogger.log(KeyValueEvent("indicators" to type.key))
            AnalyticsReporter.report(SettingEvent(category = "indicators", label = type.key))
            ActionName.byKey["terminal_settings_pro_indicators_" + type.key]?.let {
              AnalyticsTracker.track(it)
            }

            val adIndicators = viewModel.chartState2AdFlow.value.indicators
            // Skips adding when an indicator of the same type already exists, which prevents
            // duplicates from repeated taps.
            when (adIndicators.any { it.type == type }) {
              true -> {}
              false -> {
                val value = a_2.e(type)
                viewModel.chartState2Flow.update { it.copy(indicators = it.indicators + value) }
                viewModel.chartStateFlow.update {
                  it.copy(extensions = it.extensions.map {
                    when (it.type == type) {
                      true -> it.copy(extension = value)
                      false -> it
                    }
                  })
                }
                // The list is reread after the updates so the saved list includes the new
                // indicator, and saving runs asynchronously in the view model scope.
                val indicators = viewModel.chartState2AdFlow.value.indicators
                viewModel.viewModelScope.launch {
                  viewModel.saveIndicators(indicators)
                }

              }
            }
          }

          else -> {
            val initial = extension.extension

            val adIndicators = viewModel.chartState2AdFlow.value.indicators
            // Removal happens only if the exact stored indicator is still in the published list;
            // otherwise nothing changes and nothing is saved.
            when (adIndicators.find { it == initial } != null) {
              true -> {
                viewModel.chartState2Flow.update { it.copy(indicators = it.indicators - initial) }
                // the new list is built from the published state, not from the value being replaced
                viewModel.chartStateFlow.update {
                  it.copy(extensions = viewModel.chartAdState.value.extensions.map {
                    when (it.type == initial.type) {
                      true -> it.copy(extension = null)
                      false -> it
                    }
                  })
                }
                val adIndicators = viewModel.chartState2AdFlow.value.indicators
                viewModel.viewModelScope.launch {
                  viewModel.saveIndicators(adIndicators)
                }

              }

              false -> {}
            }
          }
        }
      }

      6 -> {
        val draw = p1 as DrawTool
        val viewModel = fragment.viewModel
        EventLogger.log(KeyValueEvent("draw" to draw.key))
        AnalyticsReporter.report(SettingEvent(category = "draw", label = draw.key))
        ActionName.byKey["terminal_settings_pro_draw_" + draw.key]?.let {
          AnalyticsTracker.track(it)
        }
        // Loading stays true until cleared elsewhere, for example by a back press in kind 1.
        viewModel.chartStateFlow.update { it.copy(loading = true) }
        viewModel.eventChannel.post(DrawToolSelected(draw))
      }

      7 -> {
        val annotation = p1 as ChartAnnotation
        val viewModel = fragment.viewModel
        viewModel.chartState2Flow.update { state ->
          state.copy(annotations = state.annotations.filter {
            it.annotationId != annotation.annotationId
          })
        }
        viewModel.shareChart()
      }

      else -> {
        // Any kind other than 0 to 7 behaves like kind 0.
        when (p1 == false) {
          true -> { /* do nothing */
          }

          false -> {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
              viewModel.showChartFragmentsForIndicator()
            }
          }
        }
      }

    }
  }
}
