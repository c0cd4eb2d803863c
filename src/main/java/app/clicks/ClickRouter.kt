/*
 * Routes clicks from many screens through one View.OnClickListener: an integer kind picks a
 * branch, and the untyped target and data are cast to whatever that branch expects. Most branches
 * pass the click on to a holder's onClick lambda, a view model's onAction or events, or a
 * coroutine task launched in a view model's scope, while a few change views directly. Whoever
 * builds the listener must pair each kind with matching target and data objects, because a
 * mismatch only fails at the cast when the user clicks. Nothing is kept between clicks: every
 * value is read from target, data and the objects they reach.
 */
package app.clicks

import android.view.View

import androidx.lifecycle.viewModelScope

import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.DomainError
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.com.domain.models.message.Message
import app.selvovo.com.presentation.auth.forgot.ForgotPasswordFragment
import app.selvovo.com.presentation.auth.signIn.SignInFragment
import app.selvovo.com.presentation.auth.signup.email.SignUpEmailFragment
import app.selvovo.com.presentation.dialogs.notenoughmoney.NotEnoughMoneyDialogFragment
import app.selvovo.com.presentation.home.HomeFragment
import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment
import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import app.selvovo.com.presentation.messages.MessagesFragment
import app.selvovo.com.presentation.models.SectionUI
import app.selvovo.com.presentation.onboarding.night.OnboardingNightModeFragment
import app.selvovo.com.presentation.rating.exp.ExpRatingFragment
import app.selvovo.com.presentation.settings.SettingsFragment
import app.selvovo.com.presentation.settings.community.CommunityFragment
import app.selvovo.com.presentation.settings.promocode.PromocodeFragment

import ui.binding.OpenDealPanelBinding
import ui.binding.SignInBinding
import ui.binding.SignUpEmailBinding
import ui.binding.ProChartBinding
import ui.binding.PromocodeBinding
import ui.binding.StatsItemBinding
import ui.binding.ForgotPasswordBinding
import ui.binding.OnboardingNightModeBinding
import ui.binding.MarketplaceFilterBinding

import analytics.events.OpenChallengesEvent
import analytics.events.OpenDailyBonusEvent
import analytics.events.OpenDividendsEvent
import analytics.events.OpenShopEvent

import com.google.android.ump.UserMessagingPlatform
import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.divs.DivActionBinder
import com.yandex.div.json.expressions.Expression

import app.tracking.ChallengeGoEvent
import app.tracking.EventTracker
import app.tracking.NotEnoughMoneyChallengesEvent
import app.tracking.NotEnoughMoneyDailyBonusEvent
import app.tracking.NotEnoughMoneyDividendsEvent
import app.tracking.NotEnoughMoneyShopEvent

import app.analytics.AnalyticsEvent
import app.analytics2.AnalyticsReporter

import app.navigation.Navigator

import app.selvovo.game.CommunityLink
import app.selvovo.game.DomainErrorCode
import app.selvovo.game.RatingType
import app.selvovo.game.TournamentParticipant

import java.time.Instant
import java.time.ZoneOffset

import kotlin.text.toLongOrNull

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.chart.ProChartState
import app.chart.items.ChartOptionItem
import app.chart.items.ChartToolItem

import app.selvovo.chart.OpenDealState
import app.selvovo.chart.OpenDealTask
import app.selvovo.chart.ShowNotEnoughMoney
import app.selvovo.chart.TradingPanelListener

import app.util.hideKeyboard

import app.strings.StringKey
import app.errors.LocalizedError

import app.home.tabs.AdTab
import app.home.tabs.HomeTab
import app.home.tabs.OpenTabAction
import app.home.tabs.SponsoredTab

import marketplace.PriceFilterAction

import ratingexp.ExpRatingHolder
import ratingexp.ParticipantClicked

import app.settings.SettingsItem
import app.consent.PrivacyOptionsDismissListener
import app.ui.auth.ForgotPasswordState
import app.forgotpassword.ResetPasswordTask
import app.signin.SignInTask
import app.ui.signup.SignUpEmailState
import app.tasks.SignUpTask
import app.notenoughmoney.OptionClicked
import app.community.CommunityLinkClicked
import app.sections.SectionHolder
import app.sections.SettingsEntryHolder
import app.entries.SettingsEntry
import app.marketplace.MarketplaceCallback
import app.adapter.BindingViewHolder
import app.market.MarketItemHolder
import app.list.ClickableHolder
import app.challenges.ChallengeClicked
import app.challenges.ChallengeItem
import app.challenges2.ChallengesFragment
import app.callbacks.ItemCallback
import app.messages.MarkMessageReadTask
import app.chat.MessageHolder
import app.messages.OpenMessage
import app.deals.DealsFragment
import app.deals.ShowDealEvent
import app.nightmode.SaveNightModeTask
import app.products.ProductHolder
import app.models.ProductItem
import app.rating.ParticipantHolder
import app.rating.RatingState
import app.options.Option
import app.options.OptionHolder

/**
 * One instance per bound view; kind, target and data are fixed at construction and read on each
 * click.
 */
class ClickRouter(
    val kind: Int,
    val target: Any?,
    val data: Any?,
) : View.OnClickListener {

    /**
     * The suppression covers the casts to function types such as (Any?) -> Unit in kinds 15, 19
     * and 20, which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Kinds 0 to 27 have their own branches, and any other value, negatives included, falls
        // through to the rating stats toggle at the end.
        when (kind) {
            0 -> (target as MultiTypeAdapter).onItemClick(data as BlockAdsState)
            1 -> TradingOpenDealPanelView.showMultiplierPopup(
                target as TradingOpenDealPanelView,
                data as OpenDealState
            )
            2 -> {
                val bodyBinding = target as OpenDealPanelBinding
                val panelView = data as TradingOpenDealPanelView
                // Blank or non-numeric input parses to null and becomes 0, which the check below
                // replaces with the default amount.
                var amount = bodyBinding.etAmount.text.toString().toLongOrNull() ?: 0L
                val listener = panelView.listener
                // Without a listener nothing is validated or opened, but the three input fields
                // are still cleared at the end of the branch.
                if (listener != null) {
                    // The listener must be a TradingPanelListener, and its fragment's view model
                    // supplies the state, balance, error handler and scope used for the checks and
                    // the task.
                    val viewModel = (listener as TradingPanelListener).fragment.viewModel
                    val mutableState = viewModel.mutableState
                    val errorHandler = viewModel.errorHandler
                    val state = viewModel.state
                    val quote = state.value.quote
                    if (quote != null) {
                        val currencyPair = state.value.currencyPair
                        if (currencyPair != null) {
                            val multiplier = state.value.multiplier
                            // A click while state reports isLoading skips validation and launching
                            // entirely, and one with no quote, currency pair or multiplier does
                            // the same.
                            if (multiplier != null && !state.value.isLoading) {
                                // an empty amount field falls back to the default amount
                                if (amount == 0L) {
                                    amount = state.value.defaultAmount
                                }
                                // The checks run in this order and the first failing one wins. For
                                // example, with amount 100 and stop loss 150, stop_loss_limit is
                                // reported even if the multiplier is 0 or the balance is only 80.
                                // A nonpositive amount can only remain here when the typed or
                                // default amount is itself zero or negative.
                                if (amount <= 0L) {
                                    errorHandler.handle(null, NotEnoughMoneyException(MoneyType.Money))
                                } else if (mutableState.value.stopLoss > amount) {
                                    errorHandler.handle(null, LocalizedError(StringKey.stop_loss_limit, null))
                                } else if (multiplier.value == 0) {
                                    errorHandler.handle(null, DomainError(DomainErrorCode.OPEN_DEAL_ENTER_MULTIPLIER))
                                } else if (viewModel.balance.value.money < amount) {
                                    // Insufficient balance is passed to the view model's events as
                                    // ShowNotEnoughMoney rather than going through errorHandler.
                                    viewModel.events.d(ShowNotEnoughMoney)
                                } else {
                                    // toInt truncates the take-profit and stop-loss values read
                                    // from state before they are handed to the task.
                                    val takeProfit = state.value.takeProfit.toInt()
                                    val stopLoss = state.value.stopLoss.toInt()
                                    // isLoading is set before the launch and pairs with the
                                    // isLoading guard above, which skips this branch on later
                                    // clicks while state reports loading.
                                    mutableState.update { it.copy(isLoading = true) }
                                    viewModel.viewModelScope.launch(
                                        block = OpenDealTask(
                                            viewModel,
                                            amount,
                                            currencyPair,
                                            quote,
                                            multiplier,
                                            takeProfit,
                                            stopLoss
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                (panelView.binding.panel as OpenDealPanelBinding).etAmount.text?.clear()
                bodyBinding.etTP.text?.clear()
                bodyBinding.etSL.text?.clear()
            }
            3 -> {
                val settings = target as SettingsItem
                val fragment = data as SettingsFragment
                val activity = fragment.requireActivity()
                // requireActivity throws if the fragment is not attached. Both the fragment and
                // the settings item are handed to the dismiss listener.
                UserMessagingPlatform.showPrivacyOptionsForm(
                    activity,
                    PrivacyOptionsDismissListener(fragment, settings)
                )
            }
            4 -> DivActionBinder.a(
                target as Expression<*>,
                data as BindingContext,
                v
            )

            5 -> {
                val binding = target as ForgotPasswordBinding
                val fragment = data as ForgotPasswordFragment
                binding.etEmail.hideKeyboard()
                val viewModel = fragment.viewModel
                val email = binding.etEmail.text.toString()
                // The state is replaced wholesale with ForgotPasswordState(true, null) rather than
                // copied, so any earlier value is discarded before the reset task starts.
                viewModel.state.update { ForgotPasswordState(true, null) }
                viewModel.viewModelScope.launch(block = ResetPasswordTask(viewModel, email))
            }
            6 -> {
                val fragment = target as NotEnoughMoneyDialogFragment
                val type = data as BlockAdsState
                // The when has no else, so a type outside these four still reaches onAction below
                // but records no events and does not navigate.
                when (type) {
                    is DailyBonusState -> {
                        // Each branch records the choice twice, once through EventTracker and once
                        // through AnalyticsReporter, and only then navigates.
                        EventTracker.track(NotEnoughMoneyDailyBonusEvent)
                        AnalyticsReporter.report(AnalyticsEvent.NotEnoughMoneyDailyBonus)
                        Navigator.navigate(OpenDailyBonusEvent)
                    }

                    is ChallengesState -> {
                        EventTracker.track(NotEnoughMoneyChallengesEvent)
                        AnalyticsReporter.report(AnalyticsEvent.NotEnoughMoneyChallenges)
                        Navigator.navigate(OpenChallengesEvent)
                    }

                    is ShopState -> {
                        EventTracker.track(NotEnoughMoneyShopEvent)
                        AnalyticsReporter.report(AnalyticsEvent.NotEnoughMoneyShop)
                        Navigator.navigate(OpenShopEvent)
                    }

                    is DividendsState -> {
                        EventTracker.track(NotEnoughMoneyDividendsEvent)
                        AnalyticsReporter.report(AnalyticsEvent.NotEnoughMoneyDividens)
                        Navigator.navigate(OpenDividendsEvent)
                    }
                }
                // onAction runs after the navigation, whichever type was chosen.
                fragment.viewModel.onAction(OptionClicked(type))
            }
            7 -> {
                val link = target as CommunityLink?
                val fragment = data as CommunityFragment
                // A null link makes the click a no-op.
                link?.let { fragment.viewModel.onAction(CommunityLinkClicked(it)) }
            }
            8 -> {
                val signInFragment = target as SignInFragment
                val binding = data as SignInBinding
                val viewModel = signInFragment.viewModel
                val email = binding.etEmail.text.toString()
                val etPassword = binding.etPassword
                val password = etPassword.text.toString()
                // The task is launched before the keyboard is hidden. Email and password are
                // passed as raw text, with no trimming or empty check here.
                viewModel.viewModelScope.launch(block = SignInTask(viewModel, email, password))
                etPassword.hideKeyboard()
            }
            9 ->{
                // Kinds 9, 10, 13, 16 and 27 all forward data unchanged to the holder's onClick
                // lambda.
                val holder = target as SettingsEntryHolder
                val item = data as SettingsEntry
                holder.onClick.invoke(item)
            }
            10 ->{
                val holder = target as SectionHolder
                val item = data as SectionUI
                holder.onClick.invoke(item)
            }
            11 -> {
                val binding = target as SignUpEmailBinding
                val fragment = data as SignUpEmailFragment
                binding.etEmail.hideKeyboard()
                val viewModel = fragment.viewModel
                val email = binding.etEmail.text.toString()
                val password = binding.etPassword.text.toString()
                val confirmPassword = binding.etConfirmPassword.text.toString()
                val name = binding.etName.text.toString()
                // As with password reset, the whole state is replaced by a fresh SignUpEmailState
                // with a first argument of true and the rest null before the task launches.
                viewModel.state.update { SignUpEmailState(true, null, null, null, null) }
                // The task takes name before password and confirmPassword, which is not the order
                // the fields are read above, so the argument positions matter.
                viewModel.viewModelScope.launch(
                    block = SignUpTask(viewModel, email, name, password, confirmPassword)
                )

            }
            12 -> {
                val fragment = target as HomeFragment
                val homeTabs = data as HomeTab
                // Ordinary tabs reset the ad manager and switch at once. Ad and sponsored tabs do
                // not switch here and instead go through the ad manager.
                if (homeTabs !is AdTab && homeTabs !is SponsoredTab) {
                    fragment.adManager.reset()
                    fragment.selectTab(homeTabs)
                } else {
                    // prepare is called first, with OpenTabAction and the same key that show then
                    // uses: the fragment's simple class name. Both calls must keep using the same
                    // key.
                    fragment.adManager.prepare(
                        HomeFragment::class.java.simpleName,
                        OpenTabAction(fragment, homeTabs)
                    )
                    fragment.adManager.show(HomeFragment::class.java.simpleName)
                }
            }
            13 -> {
                val h = target as OptionHolder
                val item = data as Option
                h.onClick.invoke(item)
            }
            14 -> {
                val animView = target as MarketplaceFilterBinding
                val channel = data as MarketplaceCallback
                // The price group's current visibility decides the action: VISIBLE sends Collapse,
                // and INVISIBLE or GONE sends Expand.
                if (animView.groupPrice.visibility == View.VISIBLE) {
                    (channel.fragment as MarketplaceFragment).viewModel.onPriceFilterAction(PriceFilterAction.Collapse)
                } else {
                    (channel.fragment as MarketplaceFragment).viewModel.onPriceFilterAction(PriceFilterAction.Expand)
                }
            }
            15 -> {
                // The holder's item must be a Pair, and only its second value is passed to the
                // lambda; anything else fails the cast.
                val item = target as (Any?) -> Unit
                item.invoke(((data as BindingViewHolder<*>).item as Pair<*, *>).second)
            }
            16 -> {
                val h = target as MarketItemHolder
                val item = data as MarketItem
                h.onClick.invoke(item)
            }
            17 -> {
                val h = target as ClickableHolder
                val item = data as ChallengeItem
                val callback = h.listener as ItemCallback
                val type = item.type
                // The challenge type's string form feeds both trackers, as a ChallengeGoEvent and
                // as the value parameter of GeneralChallengesGo, before the click reaches the
                // ChallengesFragment view model.
                EventTracker.track(ChallengeGoEvent(type.toString()))
                AnalyticsReporter.reportWithParams(
                    AnalyticsEvent.GeneralChallengesGo,
                    mapOf("value" to type.toString())
                )
                (callback.host as ChallengesFragment).viewModel.onAction(ChallengeClicked(item))
            }
            18 -> {
                val h = target as MessageHolder
                val item = data as Message
                val callback = h.callback
                val viewModel = (callback.host as MessagesFragment).viewModel
                // Only unread messages start the mark-read task. The message is opened either way,
                // and the open event does not wait for that task.
                if (!item.isRead) {
                    viewModel.viewModelScope.launch(block = MarkMessageReadTask(viewModel, item))
                }
                viewModel.events.d(OpenMessage(item))
            }
            19 -> {
                val h = target as (Any?) -> Unit
                // The holder's item must be a ChartOptionItem, and its value rather than the item
                // goes to the lambda. Kind 20 does the same with ChartToolItem.
                val item = (data as BindingViewHolder<*>).item as ChartOptionItem
                h(item.value)
            }
            20 -> {
                val h = target as (Any?) -> Unit
                val item = (data as BindingViewHolder<*>).item as ChartToolItem
                h(item.value)
            }
            21 -> {
                val f = target as ProChartFragment
                val item = data as ProChartState
                // viewBinding!! throws if the view has been destroyed. The keyboard is hidden on
                // all three panel fields before the popup check, even when no popup is shown.
                val b = f.viewBinding!!
                val container = (b as ProChartBinding).openDealPanel
                container.etAmount.hideKeyboard()
                container.etTP.hideKeyboard()
                container.etSL.hideKeyboard()

                // While isPopupShown is true the click only hides the keyboard. Otherwise the
                // popup is anchored, the adapter gets the state's multiplier, the popup is shown
                // and the flag is set. multiplier!! throws when the state has no multiplier.
                if (!f.isPopupShown) {
                    val multiplier = item.multiplier!!
                    f.multiplierPopup?.setAnchorView((f.viewBinding!! as ProChartBinding).openDealPanel.multiplierAnchor)
                    f.multiplierAdapter?.selectedMultiplier = multiplier
                    f.multiplierPopup?.show()
                    f.setPopupShown(true)
                }
            }
            22 -> {
                val fragment = target as PromocodeFragment
                val view = data as PromocodeBinding
                // The companion's onApplyClick receives both the fragment and its binding, and the
                // work happens there.
                PromocodeFragment.onApplyClick(fragment, view)
            }

            23 -> {
                // The listener must be a DealsFragment or null. A null listener ends the click
                // without any event, while any other type fails the cast.
                val fragment = (target as ClickableHolder).listener as DealsFragment?
                val dealItem = data as DealItem
                if (fragment != null) {
                    // milliseconds left until two minutes after the deal's open date
                    val remainingMillis = dealItem.openDate.time + 120000 -
                        Instant.ofEpochMilli(System.currentTimeMillis())
                            .atOffset(ZoneOffset.UTC).toEpochSecond() * 1000
                    // remainingMillis cuts the current time to whole seconds. For example, a deal
                    // opened at 1,000,000 ms and clicked at 1,050,700 ms gives 1,000,000 + 120,000
                    // − 1,050,000 = 70,000. Deals older than two minutes give a negative value,
                    // which is passed on as is.
                    val viewModel = fragment.viewModel
                    val events = viewModel.events
                    // checkNotNull throws IllegalStateException when the stored domain value maps
                    // to no Domain.
                    val domain = checkNotNull(Domain.fromValue(dealItem.domain))
                    val pairName = dealItem.pairName
                    // A missing price is sent as 0f.
                    val price = dealItem.price?.toFloat() ?: 0f
                    events.d(ShowDealEvent(price, remainingMillis, domain, pairName))
                }
            }

            24 -> {
                val fragment = target as OnboardingNightModeFragment
                val binding = data as OnboardingNightModeBinding
                val viewModel = fragment.viewModel
                // The switch's checked state is read at the moment of the click and handed to the
                // save task.
                val checked = binding.switchNightMode.isChecked
                viewModel.viewModelScope.launch(block = SaveNightModeTask(viewModel, checked))
            }

            25 -> {
                val holder = target as ProductHolder
                val item = data as ProductItem
                // Only the product's id reaches the holder's callback, not the whole item.
                holder.onClick.invoke(item.id)
            }

            26 -> {
                // Kind 26 sends the participant to the ExpRatingFragment view model as
                // ParticipantClicked, whereas kind 27 hands it to the holder's own onClick.
                val h = target as ExpRatingHolder
                val item = data as TournamentParticipant
                val callback = h.callback
                (callback.fragment as ExpRatingFragment).viewModel.onAction(ParticipantClicked(item))
            }

            27 -> {
                val h = target as ParticipantHolder
                val item = data as TournamentParticipant
                h.onClick.invoke(item)
            }

            else -> {
                val binding = target as StatsItemBinding
                val state = data as RatingState
                // fStats simply flips between VISIBLE and GONE on each click.
                if (binding.fStats.visibility == View.VISIBLE) {
                    binding.fStats.visibility = View.GONE
                } else {
                    binding.fStats.visibility = View.VISIBLE
                }

                // llPoints is shown only when it was hidden and the rating is GLOBAL, and in every
                // other case it is set GONE, so it never appears for other rating types. For
                // example, with fStats and llPoints both GONE and a GLOBAL rating, one click makes
                // both VISIBLE and the next makes both GONE.
                if (binding.llPoints.visibility != View.VISIBLE &&
                    state.type == RatingType.GLOBAL
                ) {
                    binding.llPoints.visibility = View.VISIBLE
                } else {
                    binding.llPoints.visibility = View.GONE
                }

                // The arrow follows fStats's new visibility: 0 degrees when stats are shown and
                // 180 when they are hidden.
                binding.ivArrow.rotation = if (binding.fStats.visibility == View.VISIBLE) 0f else 180f

            }
        }
    }
}
