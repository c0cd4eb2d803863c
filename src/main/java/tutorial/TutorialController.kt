/*
 * Drives the trading tutorial as an ordered list of step pages. The current page lives in
 * stepFlow. advance moves it to the next page in the list and reports the newly shown page to
 * analytics, and the page buttons reach advance or cachedListener through one shared listener.
 * Outside code has to put a page into stepFlow first, since advance does nothing while it is null.
 * Running past the end of the list sets it back to null.
 */
package tutorial

import app.analytics2.*
import app.analytics2.AnalyticsReporter as AnalyticsLogger
import logging.LogHolder
import analytics.events.TutorialTradingAmountEvent
import analytics.events.TutorialTradingBalanceEvent
import analytics.events.TutorialTradingChartEvent
import analytics.events.TutorialTradingCreateOrderEvent
import analytics.events.TutorialTradingCurrencyPairEvent
import analytics.events.TutorialTradingCurrencyPairInfoEvent
import analytics.events.TutorialTradingDealDetailEvent
import analytics.events.TutorialTradingDirectionEvent
import analytics.events.TutorialTradingProModEvent
import analytics.events.TutorialTradingSellOrBuyEvent
import analytics.events.TutorialTradingSettingsChartEvent
import analytics.events.TutorialTradingTpSlEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.analytics2.AnalyticsReporter
import app.analytics2.TutorialTradingAmount
import app.analytics2.TutorialTradingBalance
import app.analytics2.TutorialTradingChart
import app.analytics2.TutorialTradingCreateOrder
import app.analytics2.TutorialTradingCurrencyPair
import app.analytics2.TutorialTradingCurrencyPairInfo
import app.analytics2.TutorialTradingDealDetail
import app.analytics2.TutorialTradingDirection
import app.analytics2.TutorialTradingProMod
import app.analytics2.TutorialTradingSellOrBuy
import app.analytics2.TutorialTradingSettingsChart
import app.analytics2.TutorialTradingTpSl
import app.game.proto.Analytics as AnalyticsTracker

class TutorialController {

    /**
     * One listener instance is handed to every page. It is built from advance and a lambda that
     * calls whatever cachedListener holds at click time, so cachedListener can be set or replaced
     * after the pages exist.
     */
    private val listener = TutorialStepListener(::advance) { cachedListener?.invoke() }

    /**
     * List order is the order that advance walks through. advance finds the current page with
     * indexOf, so a page placed twice would always resolve to its first position.
     */
    val steps = listOf(
        BalanceTutorialStep(listener), // step 1
        TutorialStep2Page(listener), // step 2
        TutorialStep3Page(listener), // step 3
        ChartParamsTutorialStep(listener), // step 4
        TutorialStep5Factory(listener), // step 5
        TutorialStep6Page(listener), // step 6
        TutorialStep7Factory(listener), // step 7
        TutorialStep8Factory(listener), // step 8
        TpslTutorialStep(listener), // step 9
        DirectionTutorialStep(listener), // step 10
        TutorialStep11Page(listener), // step 11
    )

    /**
     * Invoked through the shared listener; while it is null, that listener path does nothing.
     */
    var cachedListener: (() -> Unit)? = null

    val stepFlow = MutableStateFlow<TutorialStepPage?>(null)

    /**
     * Exposes the same flow read-only, with its element type widened to Any?.
     */
    val currentFlow: StateFlow<Any?> = stepFlow

    fun advance() {
        if (stepFlow.value == null) return

        // indexOf returns -1 for a page not in the list, which yields 0 and restarts at the first
        // page. For example, from DirectionTutorialStep index 9 becomes 10, which is
        // TutorialStep11Page.
        val index = steps.indexOf(stepFlow.value) + 1
        // Past the last page, getOrNull yields null, which ends the tutorial and skips the
        // analytics call below.
        stepFlow.value = steps.getOrNull(index)
        stepFlow.value?.let { showTutorial(it) }
    }

    companion object {
        // Reports to analytics that the given step is being shown
        fun showTutorial(currentStep: TutorialStepPage) {
            // Each shown page is reported three times: once to the proto Analytics tracker and
            // once each through report and logEvent on AnalyticsReporter, which AnalyticsLogger
            // aliases. A page type with no branch here is not reported.
            when(currentStep) {
                is BalanceTutorialStep -> {
                    // advance only reports the page it moves to. It lands here only when it
                    // restarts from a page that is not in steps, so otherwise only a direct call
                    // reports the balance page.
                    AnalyticsTracker.logEvent(TutorialTradingBalanceEvent.TUTORIAL_TRADING_BALANCE)
                    AnalyticsReporter.report(TutorialTradingBalance.INSTANCE)
                    AnalyticsLogger.logEvent(TutorialTradingBalance.INSTANCE)
                }
                is TutorialStep2Page -> {
                    AnalyticsTracker.logEvent(TutorialTradingCurrencyPairEvent.TUTORIAL_TRADING_CURRENCY_PAIR)
                    AnalyticsReporter.report(TutorialTradingCurrencyPair.INSTANCE)
                    AnalyticsLogger.logEvent(TutorialTradingCurrencyPair.INSTANCE)
                }
                is TutorialStep3Page -> {
                    AnalyticsTracker.logEvent(TutorialTradingChartEvent.TUTORIAL_TRADING_CHART)
                    AnalyticsReporter.report(TutorialTradingChart.INSTANCE)
                    AnalyticsLogger.logEvent(TutorialTradingChart.INSTANCE)
                }
                is ChartParamsTutorialStep -> {
                    AnalyticsTracker.logEvent(TutorialTradingSettingsChartEvent.INSTANCE)
                    AnalyticsReporter.report(TutorialTradingSettingsChart.INSTANCE)
                    AnalyticsLogger.logEvent(TutorialTradingSettingsChart.INSTANCE)
                }
                is TutorialStep5Factory -> {
                    AnalyticsTracker.logEvent(TutorialTradingProModEvent.INSTANCE)
                    AnalyticsReporter.report(TutorialTradingProMod.tutorialTradingProMod)
                    AnalyticsLogger.logEvent(TutorialTradingProMod.tutorialTradingProMod)
                }
                is TutorialStep6Page -> {
                    AnalyticsTracker.logEvent(TutorialTradingCurrencyPairInfoEvent.TUTORIAL_TRADING_CURRENCY_PAIR_INFO)
                    AnalyticsReporter.report(TutorialTradingCurrencyPairInfo.INSTANCE)
                    AnalyticsLogger.logEvent(TutorialTradingCurrencyPairInfo.INSTANCE)
                }
                is TutorialStep7Factory -> {
                    AnalyticsTracker.logEvent(TutorialTradingSellOrBuyEvent.INSTANCE)
                    AnalyticsReporter.report(TutorialTradingSellOrBuy.tutorialTradingSellOrBuy)
                    AnalyticsLogger.logEvent(TutorialTradingSellOrBuy.tutorialTradingSellOrBuy)
                }
                is TutorialStep8Factory -> {
                    AnalyticsTracker.logEvent(TutorialTradingAmountEvent.TUTORIAL_TRADING_AMOUNT)
                    AnalyticsReporter.report(TutorialTradingAmount.INSTANCE)
                    AnalyticsLogger.logEvent(TutorialTradingAmount.INSTANCE)
                }
                is TpslTutorialStep -> {
                    AnalyticsTracker.logEvent(TutorialTradingTpSlEvent.INSTANCE)
                    AnalyticsReporter.report(TutorialTradingTpSl.INSTANCE)
                    AnalyticsLogger.logEvent(TutorialTradingTpSl.INSTANCE)
                }
                is DirectionTutorialStep -> {
                    AnalyticsTracker.logEvent(TutorialTradingDirectionEvent.INSTANCE)
                    AnalyticsReporter.report(TutorialTradingDirection.INSTANCE)
                    AnalyticsLogger.logEvent(TutorialTradingDirection.INSTANCE)
                }
                is TutorialStep13Page -> {
                    AnalyticsTracker.logEvent(TutorialTradingDealDetailEvent.TUTORIAL_TRADING_DEAL_DETAIL)
                    AnalyticsReporter.report(TutorialTradingDealDetail.INSTANCE)
                    AnalyticsLogger.logEvent(TutorialTradingDealDetail.INSTANCE)
                }
                is TutorialStep11Page -> {
                    AnalyticsTracker.logEvent(TutorialTradingCreateOrderEvent.TUTORIAL_TRADING_CREATE_ORDER)
                    AnalyticsReporter.report(TutorialTradingCreateOrder.INSTANCE)
                    AnalyticsLogger.logEvent(TutorialTradingCreateOrder.INSTANCE)
                }
            }
        }
    }

}
