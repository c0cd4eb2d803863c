/*
 * Routes each value from a flow to one of thirty branches, picked by the integer kind fixed at
 * construction. Each branch casts the untyped target to the one type it expects, such as a
 * fragment, view model, view binding or producer scope. Branches navigate, update state, set text
 * or forward values. Callers must pair each kind with a matching target and value type. A mismatch
 * fails with ClassCastException, and an unlisted event in a branch throws
 * NoWhenBranchMatchedException. No state is kept between emissions beyond what the targets hold.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selvovo.chart

import achievements.AchievementAction
import achievements.AchievementInfo
import app.ui.dialogs.AdPlacement
import analytics.AnalyticEvent
import analytics.AnalyticManager
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavGraph
import androidx.viewpager2.widget.p_2
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.com.presentation.achievements.dialog.take.TelvaVanFragment
import app.selvovo.com.presentation.auction.AuctionFragment
import app.selvovo.com.presentation.auction.dialogs.outbid.AuctionOutbidDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reg.RewardRegistrationDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reward.recieved.RecievedBonusDialogFragment
import app.selvovo.com.presentation.messages.MessagesFragment
import app.selvovo.com.presentation.messages.message.MessageDialogFragment
import app.selvovo.com.presentation.settings.notification.NotificationFragment
import app.selvovo.com.presentation.settings.promocode.PromocodeFragment
import auction.AuctionEvent
import auction.AuctionPrice
import app.bet.BetDialog as BetDirections
import app.auction.ToTraderArgs as OwnerProfileDirections
import auction.PlaceBet
import bets.BetsFragment
import bets.BetsNavigation
import bets.BetsViewModel
import bets.OpenOwner
import bets.OpenProfile
import bonus.BonusReceived
import bonuses.BonusStatus
import callbacks.FragmentCallback
import androidx.navigation.fragment.NavHostFragment
import logging.LogHolder
import dailybonus.DailyBonusState
import dailybonus.DailyBonusViewModel
import dailybonus.StartTimer
import databinding.AchievementDialogBinding
import ui.binding.MarketplaceBinding
import databinding.PagerBinding
import databinding.RewardRegistrationDialogBinding
import deal.DealClosed
import deal.DealViewModel
import dealresult.DealResultEvent
import dealresult.DealResultFragment
import dealresult.NewDeal
import dealresult.OpenDeal
import dealresult.OpenOffer
import dealresult.ShowResult
import app.screens.OpenedDeals
import app.screens.TournamentOpenedDeals
import app.selvovo.game.DealStatus
import app.selvovo.game.DealsScope
import app.selvovo.game.GlobalDomain
import entities.ReferralInfo
import events.BonusEvent
import events.BonusSignal
import events.DayCompleted
import events.RewardSelected
import events.SuperBonusReady
import filters.QueryFilter
import app.deeplink.CurrencyFormatter
import java.time.ZonedDateTime
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lobby.LobbyDirections
import app.tournament.jobs.CalnoTixEvent as LobbyTab
import lobby.TabSwitcher
import market.BetsEvent
import market.MarketItemEvent
import market.MarketLabel
import marketplace.MarketViewModel
import marketplace.ShowMarketItem
import messagedialog.CloseMessage
import app.chat.MessagesViewModel
import app.chat.OpenMessage
import app.chat.OpenMessage as OpenMessageDirections
import modes.ModeTracker
import app.di.ShowRollbackDealsDialog as DealResultDirections
import navgraph.MainGraphDirections
import navgraph.OpenDealDirections
import navhost.navHostController
import navigation.mainNavController
import navigation.navigateSafe
import navigation.navigateSafeById
import notifications.MessageDeleted
import notificationsettings.DisableWidgetRequested
import openeddeals.CreateDeal
import openeddeals.EditDeal
import openeddeals.OpenedDealsEvent
import openeddeals.OpenedDealsFragment
import openeddeals.ProlongDeal
import openeddeals.ShowOffer
import openeddeals.WatchAd
import outbid.Dismiss
import outbid.Outbid
import app.bet.BetDialog as OutbidBetDirections
import outbid.OutbidEvent
import premium.PremiumViewModel
import promocode.ShowInvited
import rating.RatingViewModel
import ratings.RatingsViewModel
import app.config2.ReferralViewModel
import registration.RegistrationReward
import registration.SignUpRequested
import screens.Screen
import screens.ScreenTracker
import settings.SettingsViewModel
import superbonus.SuperBonusViewModel
import tabs.TabMode

// Collects flow values and dispatches them to the handler selected by [kind].
class EventCollector(@JvmField val target: Any, @JvmField val kind: Int) : FlowCollector<Any?> {
    /**
     * Runs on the collecting coroutine, so suspending calls here (channel sends, emits, delay)
     * hold back the upstream flow until they finish. Branches that use launch return at once
     * instead.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: each HomeEvent leads to a different place. Deals and tutorial go through
                // the activity's main controller, lobby is a direct tab switch, and balance uses
                // the fragment's own NavHostFragment controller.
                val fragment = target as TradingHost
                when (value as HomeEvent) {
                    HomeEvent.OpenDeals -> fragment.requireActivity().mainNavController()
                        .navigateSafe(MainGraphDirections.openDeals(), false)
                    HomeEvent.OpenTutorial -> fragment.requireActivity().mainNavController()
                        .navigateSafe(MainGraphDirections.openTutorial("Trading", TutorialType.Trading), false)
                    // Switches the tab through TabSwitcher, not a nav controller, so the fragment
                    // reference is not used for this event.
                    HomeEvent.OpenLobby -> TabSwitcher.navigate(LobbyTab.LOBBY, null)
                    HomeEvent.OpenBalance -> NavHostFragment.findNavController(fragment).navigateSafeById(R.id.openUserBalanceFragment)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // Kind 1 accepts only the DisableWidgetRequested object. Any other value throws
                // before the target is cast, so the cast below runs only for the expected event.
                if (value != DisableWidgetRequested) {
                    throw NoWhenBranchMatchedException()
                }
                val fragment = target as NotificationFragment
                NavHostFragment.findNavController(fragment).navigateSafe(ActionOnlyNavDirections(R.id.navToDisableWidgetDialog), false)
            }
            2 -> {
                // Kind 2: a null event is ignored. Otherwise the item is emitted again with a
                // fallback label when its own is null. Example: an item with label null goes out
                // with MarketLabel("", false), while a labelled item keeps its label.
                val event = value as MarketItemEvent?
                val vm = target as MarketViewModel
                if (event != null) {
                    vm.events.emit(ShowMarketItem(event.item.copy(
                        label = event.item.label ?: MarketLabel("", false)
                    )))
                }
            }
            3 -> {
                // Kind 3 forwards each value into the scope's channel. The channel element type is
                // Any, so a null value is sent as the NULL marker. send suspends this collector
                // while the channel is full.
                val scope = target as ProducerScope<Any>
                scope.send(value ?: NULL)
            }
            4 -> {
                // Kind 4 reacts only to SuperBonusReady; other BonusSignal values pass without
                // effect. Navigation is launched in the view model's scope, so emit does not wait
                // for it.
                if ((value as BonusSignal) is SuperBonusReady) {
                    val vm = target as SuperBonusViewModel
                    vm.viewModelScope.launch { vm.navigateSuperBonuses() }
                }
            }
            5 -> {
                val item = value as DealItem
                val vm = target as DealViewModel
                // Kind 5 follows updates for one deal. Updates with another id are dropped. Once
                // isClosing is set, every later update for this deal is ignored too, including
                // OPENED ones.
                if (item.id == vm.dealItem.id && !vm.isClosing) {
                    if (item.status == DealStatus.COMPLETED) {
                        LogHolder.logger.g()
                        // The closed event carries the view model's own deal item with only
                        // completedAmount taken from the update, so the other fields keep their
                        // earlier values.
                        vm.events.send(DealClosed(
                            vm.dealItem.copy(
                                completedAmount = item.completedAmount
                            ), vm.isTournament
                        ))
                        // Set after the send, so a second COMPLETED update for the same id cannot
                        // send DealClosed again.
                        vm.isClosing = true
                    }
                    if (item.status == DealStatus.OPENED) {
                        LogHolder.logger.g()
                        // For an OPENED update the whole item is replaced. Only tpAmount, slAmount
                        // and amount are refreshed in the UI state; amount comes from
                        // getTotalCommission(). Other state fields stay as they were.
                        vm.dealItem = item
                        vm._state.update {
                            it.copy(
                                tpAmount = item.tpAmount,
                                slAmount = item.slAmount,
                                amount = item.getTotalCommission()
                            )
                        }
                    }
                }
            }
            6 -> {
                // Kind 6 handles daily bonus events. BonusEvent types other than DayCompleted and
                // RewardSelected are ignored.
                val action = value as BonusEvent
                val vm = target as DailyBonusViewModel
                if (action is DayCompleted) {
                    val day = (vm.stateUi.value as DailyBonusState).list.find { it.day == action.count }
                    day.toString()
                    LogHolder.logger.g()
                    // Marks the day whose number equals action.count. A CURRENT or
                    // CURRENT_COMPLETE day becomes CURRENT_COMPLETE, and any other status becomes
                    // COMPLETE. Every other day is kept. Example: with count 3, day 3 in CURRENT
                    // turns CURRENT_COMPLETE, and day 3 in any other status turns COMPLETE.
                    val updated = (vm.stateUi.value as DailyBonusState).list.map {
                        if (it.day == action.count) {
                            it.copy(
                                status = if (it.status == BonusStatus.CURRENT || it.status == BonusStatus.CURRENT_COMPLETE)
                                    BonusStatus.CURRENT_COMPLETE else BonusStatus.COMPLETE
                            )
                        } else it
                    }
                    val day2 = updated.find { it.day == action.count }
                    day2.toString()
                    LogHolder.logger.g()
                    // Writes the list built from the earlier read of stateUi. Any list change made
                    // between that read and this update is replaced.
                    vm.updateState { copy(list = updated) }
                    if (action.isEnabled) {
                        // The difference between endTime and the current epoch second is
                        // multiplied by 1000 for the timer. Example: a difference of 90 starts the
                        // timer at 90000.
                        val now = ZonedDateTime.now().toEpochSecond()
                        vm.sendEvent(StartTimer((vm.endTime - now) * 1000))
                    }
                    // The 400 ms pause suspends this collector, so the next bonus event is not
                    // handled until availability has been rechecked.
                    delay(400)
                    vm.checkBonusAvailable()
                } else if (action is RewardSelected) {
                    val type = action.orderType
                    // Claiming and refreshing run as two separate coroutines. Their completion
                    // order is not fixed, so the refresh may finish before the claim.
                    vm.viewModelScope.launch { vm.claimReward(type) }
                    vm.viewModelScope.launch { vm.refreshBonuses() }
                }
            }
            7 -> {
                // Kind 7 copies the premium flag into the premium state. Every emission rewrites
                // the state, even when the value is unchanged.
                val premium = value as Boolean
                val vm = target as PremiumViewModel
                vm.stateUi.update { it.copy(isPremium = premium) }
            }
            8 -> {
                // Kind 8 accepts only OpenMessage and passes its message as the navigation
                // argument. A null or any other value throws.
                val nav = value as? OpenMessage
                    ?: throw NoWhenBranchMatchedException()
                val fragment = target as MessagesFragment
                NavHostFragment.findNavController(fragment).navigateSafe(OpenMessageDirections(nav.message), false)
            }
            9 -> {
                // Kind 9 removes a deleted message by id. Null values are skipped. If no message
                // has that id, the state is still rewritten with an equal list.
                val message = value as MessageDeleted?
                val vm = target as MessagesViewModel
                if (message != null) {
                    // The filtered list is computed from the current value outside update. The
                    // lambda sets that list even if the state changed in between.
                    val remaining = vm._messagesState.value.messages.filter { m -> m.id != message.messageId }
                    vm._messagesState.update {
                        it.copy(messages = remaining)
                    }
                }
            }
            10 -> {
                val flag = value as Boolean
                val vm = target as SettingsViewModel
                // Kind 10 mirrors kind 7 for the settings screen, storing the flag as
                // userIsPremium.
                vm._uiState.update { it.copy(userIsPremium = flag) }
            }
            11 -> {
                // Kind 11 accepts only CloseMessage and closes the dialog by popping its own back
                // stack entry; any other value throws.
                if (value != CloseMessage) {
                    throw NoWhenBranchMatchedException()
                }
                NavHostFragment.findNavController(target as MessageDialogFragment).popBackStack()
            }
            12 -> {
                val item = value as AchievementInfo
                val binding = target as AchievementDialogBinding
                binding.titleView.text = item.title
                binding.descriptionView.text = item.description
                // The first $ is literal and the second starts the template, so a reward of 50
                // shows as "+ $50".
                binding.rewardView.text = "+ $${item.reward}"
            }
            13 -> {
                // Kind 13: OpenRating pops this dialog first, then opens app rating from the same
                // controller. Close only pops. Any other action throws.
                val action = value as AchievementAction
                val fragment = target as TelvaVanFragment
                if (action == AchievementAction.OpenRating) {
                    NavHostFragment.findNavController(fragment).popBackStack()
                    NavHostFragment.findNavController(fragment).navigateSafe(MainGraphDirections.openAppRating(), false)
                } else {
                    if (action != AchievementAction.Close) {
                        throw NoWhenBranchMatchedException()
                    }
                    NavHostFragment.findNavController(fragment).popBackStack()
                }
            }
            14 -> {
                // Kind 14 accepts any Number and converts it to Float before it reaches the
                // indicator. Example: an Int 75 becomes 75.0f.
                val percent = (value as Number).toFloat()
                val popup = target as QueryFilter
                popup.indicator.setLevel(percent)
            }
            15 -> {
                // Kind 15 accepts only ShowInvited and opens the invited dialog from the
                // activity's host controller, not the fragment's own.
                if (value != ShowInvited) {
                    throw NoWhenBranchMatchedException()
                }
                (target as PromocodeFragment).requireActivity().navHostController()
                    .navigateSafe(ActionOnlyNavDirections(R.id.showInvitedDialog), false)
            }
            16 -> {
                // Kind 16: Close pops the auction screen. PlaceBet opens the bet dialog with the
                // lot id and current price. OpenRules opens the rules. Finished changes the screen
                // in place. Any other event throws.
                val action = value as AuctionEvent
                val fragment = target as AuctionFragment
                if (action == AuctionEvent.Close) {
                    NavHostFragment.findNavController(fragment).popBackStack()
                } else if (action is PlaceBet) {
                    NavHostFragment.findNavController(fragment).navigateSafe(BetDirections(action.lotId, action.currentPrice), false)
                } else if (action == AuctionEvent.OpenRules) {
                    NavHostFragment.findNavController(fragment).navigateSafe(ActionOnlyNavDirections(R.id.openAuctionRules), false)
                } else {
                    if (action != AuctionEvent.Finished) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The binding is force-unwrapped, so Finished must arrive while the fragment's
                    // view exists. The tab mode is stored on the fragment before it is passed to
                    // ModeTracker, and analytics and screen tracking follow.
                    val binding = fragment.binding!! as MarketplaceBinding
                    binding.auctionContainer.setBackgroundColor(fragment.requireContext().getColor(R.color.blue))
                    (fragment.binding!! as MarketplaceBinding).contentBinding.root.visibility = View.VISIBLE
                    fragment.tabMode = TabMode.AUCTION_FINISHED
                    ModeTracker.onModeChanged(fragment.tabMode)
                    AnalyticManager.logEvent(AnalyticEvent.AUCTION_FINISH)
                    ScreenTracker.trackScreen(Screen.AuctionFinish)
                }
            }
            17 -> {
                // Kind 17 shows the auction price as compact currency with a "$" symbol in the
                // title view.
                val price = value as AuctionPrice
                (target as MarketplaceBinding).titleView.text = CurrencyFormatter.formatCompactCurrency(price.amount, "$")
            }
            18 -> {
                // Kind 18: Loading only logs and Idle does nothing. Every other route navigates
                // from the activity's main controller. OpenOffer picks premium or shop by its
                // premiumOffer flag.
                val route = value as DealResultEvent
                val fragment = target as DealResultFragment
                if (route == DealResultEvent.Loading) {
                    LogHolder.logger.g()
                } else if (route != DealResultEvent.Idle) {
                    if (route is OpenDeal) {
                        fragment.requireActivity().mainNavController()
                            .navigateSafe(OpenDealDirections(route.dealItem), false)
                    } else if (route is ShowResult) {
                        fragment.requireActivity().mainNavController()
                            .navigateSafe(DealResultDirections(route.profit, route.time, route.domain, route.dealId), false)
                    } else if (route is OpenOffer) {
                        if (route.premiumOffer) {
                            fragment.requireActivity().mainNavController().navigateSafe(LobbyDirections.openPremium(), false)
                        } else {
                            fragment.requireActivity().mainNavController().navigateSafe(LobbyDirections.openShop(), false)
                        }
                    } else {
                        // At this point only NewDeal is accepted; any other DealResultEvent
                        // throws.
                        if (route !is NewDeal) {
                            throw NoWhenBranchMatchedException()
                        }
                        val directions = LobbyDirections.openNewDeal()
                        fragment.requireActivity().mainNavController().navigateSafe(directions, false)
                    }
                }
            }
            19 -> {
                // Kind 19 copies only the referral code into the state and leaves other fields
                // unchanged.
                val info = value as ReferralInfo
                val vm = target as ReferralViewModel
                vm._state.update { it.copy(code = info.code) }
            }
            20 -> {
                // Kind 20: OpenOwner opens the owner screen with the owner id and a new
                // GlobalDomain. OpenProfile follows the navToProfile action. Anything else throws.
                val type = value as BetsNavigation
                val fragment = target as BetsFragment
                if (type is OpenOwner) {
                    NavHostFragment.findNavController(fragment).navigateSafe(OwnerProfileDirections(type.ownerId, GlobalDomain()), false)
                } else {
                    if (type != OpenProfile) {
                        throw NoWhenBranchMatchedException()
                    }
                    NavHostFragment.findNavController(fragment).navigateSafe(ActionOnlyNavDirections(R.id.navToProfile), false)
                }
            }
            21 -> {
                // Kind 21: the cast only checks the type, so any BetsEvent triggers a reload, but
                // only once the view model's hasRequested is true.
                value as BetsEvent
                LogHolder.logger.g()
                val vm = target as BetsViewModel
                if (vm.hasRequested) {
                    vm.reload(false)
                }
            }
            22 -> {
                val scope = value as DealsScope
                // Kind 22 turns the scope into its position in DealsScope.values(), so the first
                // declared scope gives 0. The work is posted to the pager's queue and runs later,
                // not inside emit.
                val index = DealsScope.values().indexOf(scope)
                val pricing = target as PagerBinding
                pricing.pager.post(p_2(pricing, index, 6))
            }
            23 -> {
                val fragment = target as RewardRegistrationDialogFragment
                // Kind 23 accepts only SignUpRequested. Sign-up opens on the activity's host
                // controller before this dialog is popped from its own controller.
                if (value != SignUpRequested) {
                    throw NoWhenBranchMatchedException()
                }
                fragment.requireActivity().navHostController()
                    .navigateSafe(ActionOnlyNavDirections(R.id.action_signUpFragment), false)
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            24 -> {
                val registrationBonus = value as RegistrationReward
                val binding = target as RewardRegistrationDialogBinding
                // Same "+ $" pattern as the achievement reward, so a bonus of 10 shows "+ $10".
                // The amount is formatted with "+" as its symbol.
                binding.bonusView.text = "+ $${registrationBonus.bonus}"
                binding.amountView.text = CurrencyFormatter.formatCompactCurrency(registrationBonus.amount, "+")
            }
            25 -> {
                // Kind 25 acts only on a change to true from a stored false. It then restarts each
                // job whose part had an error. Repeated true values, and a previous null, restart
                // nothing.
                val enabled = value as Boolean
                val vm = target as RatingsViewModel
                val wasPending = vm.pendingFlag
                vm.pendingFlag = enabled
                if (enabled && wasPending == false) {
                    val state = vm.publicState.value
                    if (state.ratingsError) {
                        vm.startStateJob()
                    }
                    if (state.userRatingError) {
                        vm.startEventJob()
                    }
                }
            }
            26 -> {
                // Kind 26 follows the same transition rule as kind 25. It loads only when no
                // userRating is present yet.
                val enabled = value as Boolean
                val vm = target as RatingViewModel
                val wasPending = vm.loaded
                vm.loaded = enabled
                if (enabled && wasPending == false && vm.publicState.value.userRating == null) {
                    vm.ensureLoaded()
                }
            }
            27 -> {
                val event = value as OutbidEvent
                val fragment = target as AuctionOutbidDialogFragment
                // Finds the screen under this dialog. The back queue is walked from the top, the
                // first entry is skipped, and NavGraph entries are passed over. Example: a queue
                // of graph, auction, dialog yields auction. An empty queue gives null.
                val previous = NavHostFragment.findNavController(fragment).backQueue
                    .reversed().iterator().let { iterator ->
                        if (iterator.hasNext()) {
                            iterator.next()
                            iterator.asSequence()
                        } else {
                            emptySequence()
                        }
                    }
                    .find { it.destination !is NavGraph }
                val destinationId = previous?.destination?.id
                // Outbid opens a new bet when the previous screen is the auction, a bet error or a
                // bet success, passing the price as text. Otherwise it opens the auction.
                if (event is Outbid) {
                    if (destinationId == R.id.auctionFragment || destinationId == R.id.auctionBetError || destinationId == R.id.betSuccess) {
                        NavHostFragment.findNavController(fragment).navigateSafe(OutbidBetDirections(event.lotId, event.price.toString()), false)
                    } else {
                        NavHostFragment.findNavController(fragment).navigateSafe(ActionOnlyNavDirections(R.id.to_auction), false)
                    }
                } else {
                    if (event !is Dismiss) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Dismiss from a bet error or success pops back to the auction fragment,
                    // removing that screen too. Otherwise only this dialog is popped.
                    if (destinationId == R.id.auctionBetError || destinationId == R.id.betSuccess) {
                        NavHostFragment.findNavController(fragment).popBackStack(R.id.auctionFragment, false)
                    } else {
                        NavHostFragment.findNavController(fragment).popBackStack()
                    }
                }
            }
            28 -> {
                // Kind 28: edit, create, offer and prolong navigate from the activity's main
                // controller. WatchAd shows a rewarded ad. Any other event throws.
                val fragment = target as OpenedDealsFragment
                val action = value as OpenedDealsEvent
                if (action is EditDeal) {
                    fragment.requireActivity().mainNavController()
                        .navigateSafe(LobbyDirections.openDealEditor(action.deal, action.source, action.fromTournament), false)
                } else if (action is CreateDeal) {
                    fragment.requireActivity().mainNavController().navigateSafe(LobbyDirections.openNewDeal(), false)
                } else if (action is ShowOffer) {
                    if (action.premiumOffer) {
                        fragment.requireActivity().mainNavController()
                            .navigateSafe(LobbyDirections.openPremium(), false)
                    } else {
                        fragment.requireActivity().mainNavController()
                            .navigateSafe(LobbyDirections.openShop(), false)
                    }
                } else if (action is WatchAd) {
                    // The ad params are the domain entry plus the params of the tournament or
                    // regular scope, chosen from the current view model state. On a key clash the
                    // scope's value wins, since it is on the right of plus.
                    val scope = if (fragment.viewModel.state.value.isTournament) TournamentOpenedDeals.INSTANCE else OpenedDeals.INSTANCE
                    fragment.rewardedAdLoader.showAd(
                        AdPlacement.REWARDED_DEAL,
                        mapOf(Pair("domain", GlobalDomain())) + scope.params(),
                        onReward = FragmentCallback(fragment, 14)
                    )
                } else {
                    if (action != ProlongDeal) {
                        throw NoWhenBranchMatchedException()
                    }
                    fragment.requireActivity().mainNavController()
                        .navigateSafe(ActionOnlyNavDirections(R.id.navToProlongDealDialogFragment), false)
                }
            }
            else -> {
                // Every kind outside 0 to 28 lands here and expects BonusReceived; any other value
                // throws. The dialog either moves on to suggesting a referrer or closes itself.
                val action = value as? BonusReceived
                    ?: throw NoWhenBranchMatchedException()
                val fragment = target as RecievedBonusDialogFragment
                if (action.suggestReferrer) {
                    NavHostFragment.findNavController(fragment).navigateSafe(ActionOnlyNavDirections(R.id.navToSuggestReferrer), false)
                } else {
                    NavHostFragment.findNavController(fragment).popBackStack()
                }
            }
        }
    }
}
