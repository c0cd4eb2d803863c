/*
 * Routes values from the deal-close screen's flows to the fragment, with the kind fixed at
 * construction deciding how each value is cast and handled. Kind 0 applies view commands, kind 1
 * recomputes the deal's profit from the chart's rate and pushes it into the view model state, and
 * any other kind turns signals into navigation or a rewarded ad. Each value is cast without a
 * check, so a flow paired with the wrong kind throws ClassCastException on its first value.
 */
package app.deal

import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import app.selvovo.com.presentation.deals.close.DealCloseFragment
import chart2.ChartState2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.tournament.DealMath
import app.tournament.jobs.NavHelpers
import app.screens.OpenedDealScreen
import app.ui.dialogs.AdPlacement
import app.di.Directions
import app.di.actionToLobby
import app.selvovo.com.R
import logging.LogHolder
import androidx.navigation.ActionOnlyNavDirections

/**
 * Обработчик событий экрана закрытия сделки.
 */
internal class DealCloseCollector(
    private val fragment: DealCloseFragment,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * The kind is chosen by the caller together with the flow, and each branch below assumes the
     * value type that belongs to it.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Реакция экрана на команды модели.
                when (val state = value as ErrorUtil) {
                    ErgoFormDirection.toggleDetails -> fragment.toggleDetailsPanel()
                    is GlobalStatsResponse -> fragment.dealDetailsViewModel.dealItem = state.dealItem
                    ErgoFormDirection.hideTradeLevels -> fragment.bindTradeLevelsHidden()
                }
            }

            1 -> {
                // Пересчёт прибыли сделки по текущему курсу.
                val state = value as ChartState2
                // The rate and frame are read before the update lambda, whose own parameter named
                // state shadows this chart state.
                val viewModel = fragment.getDealViewModel()
                val newRate = state.currentRate
                val newFrame = state.timeFrame

                // Without a current rate, the deal's stored profit is kept, or 0.0 if it has none;
                // for example, a null rate with a stored profit of 12.5 keeps 12.5.
                val newProfit = newRate?.let { rate ->
                    DealMath.calculateProfit(viewModel.dealItem, rate.toDouble())
                } ?: (viewModel.dealItem.profit ?: 0.0)

                // The deal item is replaced with a copy first, so the view model's deal and the
                // screen state carry the same profit value.
                viewModel.dealItem = viewModel.dealItem.copy(profit = newProfit)

                // Обновляем состояние экрана
                viewModel.mutableState.update { state ->
                    state.copy(
                        timeFrame = newFrame,
                        profit = newProfit,
                        currentRate = newRate
                    )
                }
            }

            else -> {
                val signal = value as AllRequest

                // none means there is nothing to do, so the method returns before any branch runs.
                if (signal == ChangeTriggersRequest.none) return

                if (signal is DealItemChanged) {
                    val dealItem = signal.dealItem

                    LogHolder.logger.g()

                    // This uses the fragment's own NavController. A null profit is sent as 0f,
                    // completedAt becomes its time value as a Long, and the tournament flag comes
                    // from the signal's isSelected.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                        DealClosedAction(
                            id = dealItem.id,
                            domain = dealItem.domain,
                            profit = (dealItem.profit ?: 0.0).toFloat(),
                            completedAt = dealItem.completedAt.time,
                            isTournament = signal.isSelected
                        ),
                        false
                    )
                } else if (signal == ChangeTriggersRequest.openCommissionInfo) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                        ActionOnlyNavDirections(R.id.navToCommissionInfoDialogFragment),
                        false
                    )
                } else if (signal is AdEvent) {
                    // The info screen and the lobby are reached through the activity's
                    // NavController rather than the fragment's.
                    fragment.requireActivity().findNavController().navigate(
                        NavHelpers.actionToInfo(
                            signal.title, signal.message
                        ),
                        false
                    )
                } else if (signal == ChangeTriggersRequest.showRewardedAd) {
                    // The ad data pairs the current deal's domain with the entry from
                    // OpenedDealScreen, and the fragment's onRewardedAdClosed runs when the ad is
                    // closed.
                    fragment.rewardedAdLoader.showAd(
                        placement = AdPlacement.DEAL_CLOSE,
                        data = mapOf(
                            "domain" to fragment.getDealViewModel().dealItem.domain,
                            OpenedDealScreen.OPENED_DEAL.toPair()
                        ),
                        listener = { fragment.onRewardedAdClosed() }
                    )
                } else if (signal == ChangeTriggersRequest.openLobby) {
                    fragment.requireActivity().findNavController().navigate(Directions.actionToLobby(), false)
                }
            }
        }
    }
}
