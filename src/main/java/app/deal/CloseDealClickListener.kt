/*
 * Turns a click into one of several deal-screen actions, picked by the integer actionId fixed at
 * construction, and does all of its work through the fragment's dealViewModel. Info dialogs and
 * the close-info request go out on the view model's conflated events channel. The edit and close
 * clicks log analytics first. The save branch checks the typed take-profit and stop-loss against
 * the deal and only then starts closeDealCoroutine in viewModelScope. Values are read from
 * state.value and written through mutableState, which is the same flow.
 */
package app.deal

import android.view.View
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.deals.close.DealCloseFragment
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsReporter
import app.analytics2.CloseOption
import app.analytics2.EditAction
import app.analytics.ActionName
import app.fonts.ErrorPayload
import app.game.proto.Analytics
import localization.StringKeys
import analytics.events.EditEvent
import analytics.events.CloseEvent2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CloseDealClickListener(
    private val fragment: DealCloseFragment,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Codes 0 to 7 each pick a fixed action; any other code falls through to the take-profit
        // info dialog.
        when (actionId) {
            // stop loss info dialog
            0 -> {
                val viewModel = fragment.dealViewModel
                val resources = viewModel.localization
                // events is conflated, so trySend never waits for a collector, and an event the
                // screen has not yet received is replaced by this one.
                viewModel.events.trySend(
                    AdEvent(
                        resources.getStringByKey(StringKeys.trading_stop_loss),
                        resources.getStringByKey(StringKeys.info_stop_loss_dialog_info_desc)
                    )
                )
            }
            1 -> {
                val viewModel = fragment.dealViewModel
                viewModel.viewModelScope.launch { viewModel.refreshDeal() }
            }
            // save take profit / stop loss
            2 -> {
                val viewModel = fragment.dealViewModel
                with(viewModel) {
                    val currentTp = state.value.tpAmount
                    val currentSl = state.value.slAmount
                    val errorHandler = this.errorHandler

                    val profitLoss = state.value.profit

                    // A zero amount means that limit is unset and skips its check. Example: profit
                    // 30, commission 5 and take profit 20 give 25 > 20, so the take-profit minimum
                    // error is logged and nothing is saved.
                    if (profitLoss - (dealItem?.getCommission() ?: 0.0) > currentTp && currentTp != 0L) {
                        errorHandler.logError(null, ErrorPayload(StringKeys.take_profit_min_value, null))
                    } else if (profitLoss < -currentSl && currentSl != 0L) {
                        errorHandler.logError(null, ErrorPayload(StringKeys.stop_loss_min_value, null))
                    } else if (dealItem != null && currentSl > dealItem.amount) {
                        errorHandler.logError(null, ErrorPayload(StringKeys.stop_loss_limit, null))
                    } else {
                        // loading stays true until closeDealCoroutine clears it after success or
                        // failure.
                        mutableState.update { it.copy(loading = true) }
                        // The view model's dealItem is replaced by this copy only after the update
                        // succeeds.
                        val update = dealItem.copy(
                            slAmount = state.value.slAmount,
                            tpAmount = state.value.tpAmount
                        )

                        // True only when the deal had neither limit and the edit sets at least
                        // one. Example: old 0/0 and new take profit 50 give true, which makes
                        // closeDealCoroutine cancel loadJob and enable trade limits.
                        val slEnabled = dealItem.slAmount <= 0 && dealItem.tpAmount <= 0 && (update.tpAmount > 0 || update.slAmount > 0)

                        logging.LogHolder.logger.g()

                        viewModelScope.launch { closeDealCoroutine(viewModel, update, slEnabled) }
                    }
                }
            }
            3 -> {
                Analytics.track(EditEvent.EDIT)
                AnalyticsReporter.reportEvent(event = EditAction.INSTANCE)
                AnalyticsTracker.trackAction(actionName = ActionName.DealOpenedEdit)

                fragment.toggleDetailsPanel()
            }
            4 -> {
                Analytics.track(event = CloseEvent2)
                AnalyticsReporter.reportEvent(event = CloseOption.INSTANCE)
                AnalyticsTracker.trackAction(actionName = ActionName.DealOpenedClose)

                val viewModel = fragment.dealViewModel
                // The closing flag ignores repeated taps, and this branch leaves it set.
                if (!viewModel.state.value.closing) {
                    viewModel.mutableState.update { it.copy(closing = true) }
                    // The closed-deal event is sent only when closeDeal returns a deal.
                    val closedItem = viewModel.dealsService.closeDeal(viewModel.dealItem)
                    if (closedItem != null) {
                        // Once isClosing is set, loadData no longer swaps dealItem for newer
                        // opened copies.
                        viewModel.isClosing = true
                        viewModel.events.trySend(DealClosedEvent(closedItem, viewModel.isTournament))
                    }
                }
            }
            5 -> {
                // Codes 5 and 6 both go back; with no attached activity the click does nothing.
                fragment.activity?.onBackPressed()
            }
            6 -> {
                fragment.activity?.onBackPressed()
            }
            7 -> {
                fragment.dealViewModel.events.trySend(CloseInfoEvent)
            }
            // take profit info dialog
            else -> {
                val viewModel = fragment.dealViewModel
                val resources = viewModel.localization
                viewModel.events.trySend(
                    AdEvent(
                        resources.getStringByKey(StringKeys.trading_take_profit),
                        resources.getStringByKey(StringKeys.info_take_profit_dialog_info_desc)
                    )
                )
            }
        }
    }
}
