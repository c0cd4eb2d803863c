/*
 * Turns a tap on a pro chart control into the action chosen by actionId, which is fixed when the
 * listener is built, so each button gets its own instance. Most branches work on
 * fragment.viewModel. They first change state synchronously through closeDealMutable,
 * openDealMutable or chartMutable with update, then launch a suspend call in viewModelScope, so
 * the work outlives the click. Analytics branches report the same action to AnalyticsReporter,
 * AnalyticsTracker and often StatsTracker before acting. Navigation branches use the nav
 * controller of the hosting activity.
 */
package app.chart5

import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsReporter
import analytics.DividendsAction
import analytics.ShareAction
import analytics.TournamentUnblockTpSlAction
import analytics.TutorialAction
import analytics.UnblockTpSlAction
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment
import chartoptions.ChartMenu
import logging.LogHolder
import app.di.Directions
import errors.ErrorMessage
import events.DividendsEvent
import app.analytics2.ShareEvent
import events.TournamentUnblockTpSlEvent
import analytics.events.UnblockTpSlEvent
import app.selvovo.game.DealType
import app.selvovo.game.GlobalDomain
import app.share.SharePackage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.StringKeys as LocaleKey
import navigation.findNavController
import navigation.navigate
import stats.StatsTracker
import tracking.AnalyticsEvent
import tracking.AnalyticsTracker

/**
 * Ids 0 to 28 each pick one branch. Any other id, negatives included, falls to the else branch,
 * which closes the current deal.
 */
class ProChartClickListener(val fragment: ProChartFragment, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionId) {
            0 -> {
                fragment.viewModel.apply {
                    val item = closeDealState.value.item
                    // Nothing happens without an item to close or while closing is set.
                    if (item == null || closing) return@apply
                    // closing is set before the loading/sold check and this listener never clears
                    // it, so later taps on this action stop at the check above even when the check
                    // below returns early.
                    closing = true
                    val state = closeDealState.value
                    if (state.loading || state.sold) return@apply
                    // Loading is marked synchronously, so the state already shows loading before
                    // onClosePositionClick starts in the coroutine.
                    closeDealMutable.update { it.copy(loading = true) }
                    viewModelScope.launch {
                        onClosePositionClick(item)
                    }
                }
            }
            1 -> {
                AnalyticsReporter.logEvent(TutorialAction)
                AnalyticsTracker.logEvent(AnalyticsEvent.TerminalSettingsProOtherActionsTutorial)
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the tap arrives.
                val navController = fragment.requireActivity().findNavController()
                navController.navigate(Directions.actionToTutorial("promode", TutorialType.ProMode), false)
            }
            // Logs the same events and opens the same tutorial as branch 1.
            2 -> {
                AnalyticsReporter.logEvent(TutorialAction)
                AnalyticsTracker.logEvent(AnalyticsEvent.TerminalSettingsProOtherActionsTutorial)
                val navController = fragment.requireActivity().findNavController()
                navController.navigate(Directions.actionToTutorial("promode", TutorialType.ProMode), false)
            }
            // Branches 3 to 5 only select a share package and, unlike 6 to 8, leave the chart
            // popup open.
            3 -> {
                fragment.viewModel.apply {
                    selectSharePackage(SharePackage.Facebook)
                }
            }
            4 -> {
                fragment.viewModel.apply {
                    selectSharePackage(SharePackage.WhatsApp)
                }
            }
            5 -> {
                fragment.viewModel.apply {
                    selectSharePackage(SharePackage.Telegram)
                }
            }
            // Email share: the popup is closed, the channel name "email" is logged to all three
            // trackers, and the title is the fixed prefix followed by refLink, wrapped in a
            // TitleItem.
            6 -> {
                fragment.viewModel.apply {
                    chartMutable.update { it.copy(popup = null) }
                    AnalyticsReporter.logEvent(ShareAction("email"))
                    AnalyticsTracker.logEventWithParams(AnalyticsEvent.TerminalSettingsProShare, mapOf("value" to "email"))
                    StatsTracker.send(ShareEvent("email"))
                    val refLink = chartState.value.refLink
                    val title = "Coinvale: $refLink"
                    showMessage(TitleItem(title))
                }
            }
            7 -> {
                fragment.viewModel.apply {
                    chartMutable.update { it.copy(popup = null) }
                    AnalyticsReporter.logEvent(ShareAction("clipboard"))
                    AnalyticsTracker.logEventWithParams(AnalyticsEvent.TerminalSettingsProShare, mapOf("value" to "clipboard"))
                    StatsTracker.send(ShareEvent("clipboard"))
                    // Clipboard share passes ScaleNone, so no title or refLink is built.
                    showMessage(ScaleNone)
                }
            }
            8 -> {
                fragment.viewModel.apply {
                    chartMutable.update { it.copy(popup = null) }
                    AnalyticsReporter.logEvent(ShareAction("more"))
                    AnalyticsTracker.logEventWithParams(AnalyticsEvent.TerminalSettingsProShare, mapOf("value" to "more"))
                    StatsTracker.send(ShareEvent("more"))
                    val refLink = chartState.value.refLink
                    val title = "Coinvale: $refLink"
                    // Same title as the email branch, but wrapped in ShareTitleAction.
                    showMessage(ShareTitleAction(title))
                }
            }
            // Branches 9 to 14 each switch the viewModel to one ChartMenu.
            9 -> {
                fragment.viewModel.setMenu(ChartMenu.Trading)
            }
            10 -> {
                fragment.viewModel.setMenu(ChartMenu.Settings)
            }
            11 -> {
                fragment.viewModel.setMenu(ChartMenu.Extensions)
            }
            12 -> {
                fragment.viewModel.setMenu(ChartMenu.Drawing)
            }
            13 -> {
                fragment.viewModel.setMenu(ChartMenu.Cursor)
            }
            14 -> {
                fragment.viewModel.setMenu(ChartMenu.Share)
            }
            15 -> {
                fragment.viewModel.apply {
                    viewModelScope.launch {
                        showChartType()
                    }
                }
            }
            16 -> {
                fragment.viewModel.apply {
                    chartMutable.update { it.copy(popup = null) }
                    // The popup is cleared before the timeframe list is shown. Branch 15 leaves
                    // the popup as it is.
                    viewModelScope.launch {
                        showAllTimeframes()
                    }
                }
            }
            17 -> {
                fragment.also { f ->
                    val navController = f.requireActivity().findNavController()
                    navController.navigate(Directions.actionShowPremium(), false)
                }
            }
            18 -> {
                fragment.viewModel.apply {
                    val p = openDealMutable.value
                    val state = openDealState.value
                    // While an open is in flight, further taps are ignored.
                    if (state.loading) return@apply
                    // A stop loss above the resolved amount is rejected. For example, stopLoss 120
                    // with resolvedAmount 100 reports stop_loss_limit and opens nothing.
                    if (p.stopLoss > state.resolvedAmount) {
                        errorHandler.logError(null, ErrorMessage(LocaleKey.stop_loss_limit, null))
                        return@apply
                    }
                    // A null balance counts as 0.0. With balance 50 and resolvedAmount 100,
                    // showLivePro runs instead of openDeal. A balance of exactly 100 passes.
                    val isNegative = (p.balance ?: 0.0) < state.resolvedAmount
                    if (isNegative) {
                        LogHolder.logger.g()
                        viewModelScope.launch {
                            showLivePro()
                        }
                        return@apply
                    }
                    // Loading is set before launching, so the guard above blocks a double open.
                    openDealMutable.update { it.copy(loading = true) }
                    viewModelScope.launch {
                        openDeal()
                    }
                }
            }
            19 -> {
                fragment.viewModel.apply {
                    // The domain type only chooses which analytics events are sent. Both paths
                    // then launch showPremiumSlTp.
                    val isGlobal = domain is GlobalDomain
                    if (isGlobal) {
                        AnalyticsReporter.logEvent(UnblockTpSlAction)
                        AnalyticsTracker.logEvent(AnalyticsEvent.TerminalSettingsOtherActionsUnblockTpSl)
                        StatsTracker.send(UnblockTpSlEvent.UNBLOCK_TP_SL)
                    } else {
                        AnalyticsReporter.logEvent(TournamentUnblockTpSlAction)
                        AnalyticsTracker.logEvent(AnalyticsEvent.TournamentTerminalSettingsOtherActionsUnblockTpSl)
                        StatsTracker.send(TournamentUnblockTpSlEvent)
                    }
                    viewModelScope.launch {
                        showPremiumSlTp()
                    }
                }
            }
            20 -> {
                fragment.viewModel.apply {
                    val state = openDealState.value
                    // Toggles the side: SELL becomes BUY, and any other value becomes SELL.
                    val type = if (state.dealType == DealType.SELL) DealType.BUY else DealType.SELL
                    openDealMutable.update { it.copy(dealType = type) }
                }
            }
            21 -> {
                fragment.viewModel.apply {
                    viewModelScope.launch {
                        showBalanceDialogUpdated()
                    }
                }
            }
            22 -> {
                fragment.viewModel.apply {
                    AnalyticsReporter.logEvent(DividendsAction)
                    AnalyticsTracker.logEvent(AnalyticsEvent.TerminalSettingsProOtherActionsDividens)
                    StatsTracker.send(DividendsEvent)
                    val videoAmount = chartState.value.rewardVideoAmount
                    // Without a reward video amount, only the analytics are sent and no ads are
                    // requested.
                    if (videoAmount != null) {
                        val amount = videoAmount.toInt()
                        viewModelScope.launch {
                            retrieveAds(amount)
                        }
                    }
                }
            }
            23 -> {
                fragment.viewModel.apply {
                    viewModelScope.launch {
                        showHint()
                    }
                }
            }
            24 -> {
                fragment.viewModel.apply {
                    viewModelScope.launch {
                        showAdvantage()
                    }
                }
            }
            25 -> {
                fragment.viewModel.apply {
                    viewModelScope.launch {
                        showLiveOnlyPro()
                    }
                }
            }
            // Branches 21 and 26, 24 and 28, and 25 and 27 launch the same calls.
            26 -> {
                fragment.viewModel.apply {
                    viewModelScope.launch {
                        showBalanceDialogUpdated()
                    }
                }
            }
            27 -> {
                fragment.viewModel.apply {
                    viewModelScope.launch {
                        showLiveOnlyPro()
                    }
                }
            }
            28 -> {
                fragment.viewModel.apply {
                    viewModelScope.launch {
                        showAdvantage()
                    }
                }
            }
            else -> {
                fragment.viewModel.apply {
                    // A close already in progress makes this tap a no-op.
                    if (closeDealState.value.loading) {
                        return@apply
                    }
                    // sold is set before the item check, so with a null item the state is marked
                    // sold and nothing is closed. sold also makes branch 0 return early.
                    closeDealMutable.update { it.copy(sold = true) }
                    val item = closeDealState.value.item ?: return@apply
                    // The deal is closed with the timestamp and rate stored in the close state
                    val info = item.copy(
                            closeTimestamp = closeDealMutable.value.timestamp,
                            closeRate = closeDealState.value.rate
                    )
                    LogHolder.logger.g()
                    // closeDeal receives the copied item, not the stored one.
                    viewModelScope.launch {
                        closeDeal(info)
                    }
                }
            }
        }
    }
}
