/*
 * Applies values from the trading fragment's flows to navigation, views and view-model state, one
 * collector instance per flow. Case 0 turns one-shot home events into navigation or a rewarded-ad
 * request; cases 1 to 3 push amount, chart-panel and open-deal state into the panel views; the
 * remaining case copies chart quotes into tradeState and, once per view model, applies a saved
 * direction argument. Several branches read fragment.binding, so they need the binding to be
 * available when a value arrives. Every navigate call here passes false as its second argument.
 */
package app.selvovo.chart

import app.ui.dialogs.AdPlacement
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.tournament.TutorialType
import chart2.ChartState2
import app.selvovo.game.DealType
import app.selvovo.game.WeekTournamentDomain
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.di.ActionToInfo
import app.di.ChooseCurrencyPair
import app.selvovo.com.domain.models.Place
import app.selvovo.game.GlobalDomain
import app.di.Directions
import app.di.NavToRoulette
import app.di.ShowMultiplayerPremiumAction
import app.tournament.jobs.DealCreatedDestination
import app.tournament.jobs.DealCreatedTutorial
import app.tournament.jobs.LobbyNavigator2
import app.tournament.jobs.CalnoTixEvent as NavigationTarget
import analytics4.AnalyticsScreen.TournamentTrading
import analytics4.AnalyticsScreen.Trading
import app.selvovo.chart.ButtonState as ChartPanel

// caseId selects which of the fragment's flows this collector handles
class TradingEventCollector(val fragment: TradingFragment, val caseId: Int) : FlowCollector<Any> {
    /**
     * value is cast per caseId: 0 to HomeEvent, 1 to AmountDisplay, 2 to ChartState, 3 to
     * OpenDealState, anything else to ChartState2. A mismatched flow throws ClassCastException.
     */
    override suspend fun emit(value: Any) {
        when (caseId) {
            0 -> {
                // HomeEvents constants are matched by equality, the other branches by type; an
                // event that matches no branch is dropped without any action.
                when (val event = value as HomeEvent) {
                    HomeEvents.OPEN_LOBBY -> {
                        // The lobby opens only when the parent fragment is a
                        // TradingHost; otherwise the event is dropped.
                        if (fragment.parentFragment is TradingHost) {
                            LobbyNavigator2.navigate(
                                NavigationTarget.LOBBY,
                                null
                            )
                        }
                    }
                    HomeEvents.OPEN_MONEY_SHOP -> {
                        // Source tag: only WeekTournamentDomain gives "trading_tournament"; every
                        // other domain, GlobalDomain included, is reported as "trading_global".
                        val domainEvent = if (fragment.tradingViewModel.tradeStateFlow.value.domain is WeekTournamentDomain) {
                            "trading_tournament"
                        } else {
                            "trading_global"
                        }
                        fragment.requireActivity().findNavController()
                            .navigate(
                                Directions.actionToMoneyType(
                                    type = MoneyType.Money,
                                    source = domainEvent
                                ), false
                            )
                    }
                    is HomeEvent.Navigate -> {
                        // Navigate carries ready-made directions in args, so this branch adds no
                        // routing of its own.
                        fragment.requireActivity().findNavController().navigate(event.args, false)
                    }
                    is OpenCommissionInfo -> {
                        fragment.requireActivity().findNavController()
                            .navigate(ActionOnlyNavDirections(R.id.navToCommissionInfoDialogFragment), false)
                    }
                    is DealSelected -> {
                        val dealItem = event.dealItem
                        // Demo deals go to the tutorial destination and leave the amount inputs as
                        // they are; real deals first clear the open-deal edit texts, then go to
                        // DealCreatedDestination.
                        if (event.isDemo) {
                            fragment.requireActivity().findNavController()
                                .navigate(DealCreatedTutorial(
                                    dealItem = dealItem
                                ), false)
                        } else {
                            with(fragment) {
                                this.binding.linOpenDeal.resetEditTexts()
                                requireActivity().findNavController()
                                    .navigate(DealCreatedDestination(
                                        dealItem = dealItem
                                    ), false)
                            }
                        }

                    }
                    is DomainSelected -> {
                        val domain = event.domain
                        // Same tag rule as the money shop branch. The third NavToRoulette argument
                        // is always false here.
                        val domainEvent = if (domain is WeekTournamentDomain) {
                            "trading_tournament"
                        } else {
                            "trading_global"
                        }
                        fragment.requireActivity().findNavController()
                            .navigate(NavToRoulette(
                                domain,
                                domainEvent,
                                false
                            ), false)
                    }
                    is OpenPairsEvent -> {
                        // currencyPair!! throws NullPointerException if this event arrives while
                        // tradeState holds no pair; the last flag is true only for GlobalDomain
                        // and comes from the event, not from the current state.
                        fragment.requireActivity().findNavController()
                            .navigate(ChooseCurrencyPair(
                                fragment.tradingViewModel.tradeStateFlow.value.currencyPair!!,
                                Place.Trade,
                                event.domain is GlobalDomain
                            ), false)
                    }
                    HomeEvents.OPEN_TUTORIAL -> {
                        fragment.requireActivity().findNavController()
                            .navigate(
                                Directions.actionToTutorial(
                                    "",
                                    TutorialType.Trading
                                ), false
                            )
                    }
                    is Event -> {
                        fragment.requireActivity().findNavController()
                            .navigate(ActionToInfo(
                                title = event.title,
                                desc = event.desc
                            ), false)
                    }
                    is PremiumMultiplierPicked -> {
                        // Only the multiplier's raw value is passed on, not the Multiplier object.
                        fragment.requireActivity().findNavController()
                            .navigate(ShowMultiplayerPremiumAction(
                                event.multiplier.value
                            ), false)
                    }
                    HomeEvents.WATCH_REWARD_VIDEO -> {
                        // The screen is chosen by the same WeekTournamentDomain test as the source
                        // tags above.
                        val screen = if (fragment.tradingViewModel.tradeStateFlow.value.domain is WeekTournamentDomain) {
                            TournamentTrading
                        } else {
                            Trading
                        }
                        // The screen's analytics map is added after the domain entry, so a
                        // "domain" key in toAnalyticsMap would replace it. The ad result goes to
                        // TradingBackCallback with id 2, which unblocks limits unless the result
                        // is false.
                        fragment.rewardedAdLoader.showAd(
                            AdPlacement.REWARDED_VIDEO,
                            mapOf(
                                "domain" to fragment.tradingViewModel.tradeStateFlow.value.domain
                            ) + screen.toAnalyticsMap(),
                            callback = TradingBackCallback(fragment, 2)
                        )

                    }
                }
            }
            1 -> {
                // Only the two handled AmountDisplay types update the panel; any other type is
                // ignored.
                when (val state = value as AmountDisplay) {
                    is AmountPercent -> {
                        fragment.binding.linOpenDeal.setSeekBarPercent(state.percent)
                    }
                    is AmountValue -> {
                        fragment.binding.linOpenDeal.setAmount(state.amount)
                    }
                }
            }
            2 -> {
                val state = value as ChartState
                val binding = fragment.binding
                val tournamentVM = fragment.tournamentViewModel

                // The tournament currency selector shows only while the panel is DEFAULT; OPEN or
                // any other panel hides it.
                tournamentVM.setCurrencySelectorVisibility(isVisible = state.panel == ChartPanel.DEFAULT)

                binding.linPanel.setState(state)
                with(binding.linOpenDeal) {
                    // The deal panel is VISIBLE only for OPEN; otherwise it is GONE and takes no
                    // layout space.
                    this.visibility = if (state.panel != ChartPanel.OPEN) View.GONE else View.VISIBLE
                }
                binding.linPanel.setVideoRewardAmount(state.rewardVideoAmount)
            }
            3 -> {
                val state = value as OpenDealState
                // The whole state is handed over on each emission; the panel view applies it.
                fragment.binding.linOpenDeal.setState(state)
            }
            else -> {
                val state = value as ChartState2
                with(fragment.tradingViewModel) {
                    val pair = state.currencyPair
                    // Only the pair and the quote fields are replaced; panel and every other
                    // tradeState field keep their values. A null pair from the chart overwrites a
                    // stored one.
                    this.tradeState.update {
                        it.copy(
                            currencyPair = pair,
                            currentRate = state.currentRate,
                            lowRate = state.dailyLowestRate,
                            highRate = state.dailyHighestRate,
                            changePercent = state.changePercent,
                            timeFrame = state.timeFrame
                        )
                    }
                    // the "direction" argument opens the deal panel once, after the first pair arrives
                    if (!isBusy && pair != null) {
                        // isBusy is set before the argument is read, so the check never runs again
                        // for this view model even when no direction was saved.
                        isBusy = true
                        val actionArg = savedStateHandle.get<String>("direction")
                        // Example: "buy" gives DealType.BUY; a missing argument or any other
                        // string gives null and leaves the panel as it is.
                        val dealType = when (actionArg) {
                            "sell" -> DealType.SELL
                            "buy" -> DealType.BUY
                            else -> null
                        }
                        if (dealType != null) {
                            // The panel switches to OPEN first; settingsState then gets the
                            // direction and the pair read back from tradeStateFlow.
                            tradeState.update {
                                it.copy(
                                    panel = ChartPanel.OPEN
                                )
                            }
                            settingsState.update {
                                it.copy(
                                    currencyPair = tradeStateFlow.value.currencyPair,
                                    dealType = dealType
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
