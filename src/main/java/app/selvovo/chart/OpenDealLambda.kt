/*
 * Opens one deal and then resets the deal form. While the deal is opening, busy is true.
 * Validation, analytics, the service call, the event emit and the form reset all run in one
 * runCatching block, so a failure at any step skips the steps after it. Failures are reported
 * under a tag chosen by domain. isOpening and busy are cleared at the end whether the block
 * succeeds or fails.
 */
package app.selvovo.chart

import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsReporter
import app.analytics2.OpenDeal
import app.analytics2.OpenDealAction
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.game.DealType
import app.selvovo.game.GlobalDomain
import app.selvovo.game.TournamentDomain
import app.tournament.DealMath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class OpenDealLambda(
    val viewModel: TradingViewModel,
    val amount: Long,
    val pair: CurrencyPair,
    val dealType: DealType,
    val multiplier: Multiplier,
    val index: Int,
    val durationSec: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val tvm = viewModel
        val amountFlow = tvm.amountFlow
        tvm.busy = true
        // If validateAmount throws, the deal is never sent to the service and the error falls to
        // the reporting below.
        val result = runCatching {
            tvm.validateAmount(amount)
            when (tvm.domain) {
                is GlobalDomain -> {
                    AnalyticsReporter.send(OpenDeal)
                    AnalyticsTracker.trackAction(ActionName.TerminalSettingsOtherActionsOpenDealTry)
                }
                else -> {
                    AnalyticsReporter.send(OpenDealAction)
                    AnalyticsTracker.trackAction(ActionName.TournamentTerminalSettingsOtherActionsOpenDealTry)
                }
            }
            // When chartState has no reward video amount, 0.0 is passed.
            val item = tvm.dealsService.openDeal(
                tvm.domain,
                pair,
                dealType,
                amount,
                multiplier,
                index,
                durationSec,
                tvm.chartState.value.rewardVideoAmount ?: 0.0,
                false,
                "none",
                "none",
            )
            // Observers get the item that dealsService returned, together with the domain.
            tvm.observeEvents.emit(OpenDealEvent(tvm.domain, false, item))
            // Waits 500 ms before the progress button goes back to DEFAULT.
            delay(500L)
            tvm.progressState.update { it.copy(status = ButtonState.DEFAULT) }
            // Reset the form to the saved settings, keeping only the current period.
            val saved = tvm.resultState
            amountFlow.emit(
                DealFormState(
                    period = amountFlow.value.period,
                    multipliers = saved.value.multipliers,
                    multiplier = saved.value.multiplier,
                    amount = saved.value.amount,
                    advancedMode = tvm.advancedMode,
                    volume = DealMath.volume(saved.value.multiplier!!, saved.value.amount),
                ),
            )
            tvm.busy = false
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // A TournamentDomain gives "trading_tournament"; every other domain, GlobalDomain
            // included, gives "trading_global".
            val tag = if (tvm.domain is TournamentDomain) "trading_tournament" else "trading_global"
            tvm.errorHandler.report(tag, error)
            amountFlow.update { it.copy(isOpening = false) }
        }
        // This runs on both success and failure, so the form never stays in the opening state
        // after invoke returns.
        amountFlow.update { it.copy(isOpening = false) }
        tvm.busy = false
    }
}
