/*
 * Serves many list and screen buttons through one click listener: the integer action picks a
 * branch, and the three untyped slots carry that branch's holder, adapter, binding, fragment or
 * model, cast back when the click arrives. Most branches reach the owning fragment through an
 * adapter's handler or listener or a delegate's owner. They then pass the click to its view model
 * as an event or a launched job, often after recording analytics. Slot order and types must match
 * the branch, because a mismatch throws ClassCastException only at click time, and any action
 * outside 0 to 10 runs the prolong-deal branch.
 */
package app.selvovo.coins

import adapters.AdapterViewHolder
import app.game.proto.Analytics
import app.analytics2.AnalyticsEvent
import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.com.presentation.home.trading.multiplier.SelectMultiplierDialogFragment
import app.selvovo.com.presentation.home.trading.tutorial.TutorialFragment
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import app.selvovo.com.presentation.marketplace.models.MarketplaceCoins
import app.selvovo.com.presentation.marketplace.models.MarketplaceMoney
import app.selvovo.com.presentation.marketplace.models.MarketplaceSet
import bonus.DailyBonus
import callbacks.ItemClickCallback
import app.dailychallenge.DailyChallenge
import challenges.DailyChallengesFragment
import app.dailychallenge.ItemInfoEvent
import app.dailychallenge.MultiViewTypeAdapter
import app.bonus.daily.DailyBonusViewHolder
import databinding.ButtonState
import ui.binding.ChartAndBalanceBinding
import ui.binding.CoinsItemBinding
import ui.binding.DealCreatedDialogBinding
import databinding.MarketplaceBinding
import ui.binding.MoneyItemBinding
import ui.binding.PlayerCardBinding
import databinding.RewardListenerHolder
import ui.binding.TutorialFragmentBinding
import dealjobs.ProlongDealJob
import app.deals3.DealItemState
import app.deals3.DealViewHolder
import app.deals3.DealsClosedListFragment
import app.adapter2.GenericDelegate
import events.ChallengeRewardEvent
import events.ClosedDealViewEvent
import events.CurrencyChangeEvent
import events.DailyChallengeRewardEvent
import events.EventTracker
import events.TournamentCurrencyChangeEvent
import generalchallenges.ChallengeClickedEvent
import app.challenges2.ChallengesFragment
import app.challenges2.GeneralChallenge
import items.MultiplierAdapter
import jobs.PairedJob
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listeners.ChallengeCallback
import marketplace.MarketplaceItemWrapper
import app.multiplier.ui.MultiplierViewHolder
import app.deals4.OpenDealModel
import opendeals.OpenDealsFragment
import reporting.Reporter
import reports.ClosedDealReport
import reports.CurrencyChangeReport
import reports.TakeRewardReport
import reports.TournamentCurrencyChangeReport
import tutorial.TutorialStep13Page
import app.analytics2.AnalyticsReporter

/**
 * Keeps no state besides its constructor values, and only branches 2 and 8 read the clicked view.
 */
class ClickHandler(val first: Any?, val second: Any?, val third: Any?, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val holder = first as PairViewHolder
                val adapter = second as PairAdapter
                val model = third as SelectCurrencyModel
                val item = model.currency
                // NO_POSITION means the holder is detached or awaiting layout; the click is then
                // dropped, with no tracking and no job.
                if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                    val callback: ItemClickCallback = adapter.clickListener
                    val viewModel = (callback.action as CoinListFragment).viewModel
                    // Premium users report the standard currency change and others the tournament
                    // one, each to three trackers with the base currency as the value.
                    if (viewModel.state.value.isPremium) {
                        item.baseCurrency.let {
                            EventTracker.track(CurrencyChangeEvent("currency", it, 24))
                            Analytics.trackAction(AnalyticsEvent.TerminalSettingsCurrency, mapOf("value" to it))
                            Reporter.report(CurrencyChangeReport("currency", it, 19))
                        }
                    } else {
                        item.baseCurrency.let {
                            EventTracker.track(TournamentCurrencyChangeEvent("currency", it, 23))
                            Analytics.trackAction(AnalyticsEvent.TournamentTerminalSettingsCurrency, mapOf("value" to it))
                            Reporter.report(TournamentCurrencyChangeReport("currency", it, 20))
                        }
                    }
                    // Job variant 14 starts after tracking, on the view model's scope, so it is
                    // cancelled when that view model is cleared.
                    viewModel.viewModelScope.launch(block = PairedJob(model, viewModel, null, 14))
                }
            }
            1 -> {
                val holder = first as MultiplierViewHolder
                val adapter = second as MultiplierAdapter
                val multiplier = third as Multiplier
                if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                    val callback = adapter.listener as ItemClickCallback
                    val viewModel = (callback.action as SelectMultiplierDialogFragment).viewModel
                    // The selection is written to state before job 19 launches, so the job already
                    // sees this multiplier as selected.
                    viewModel.state.update { it.copy(selected = multiplier) }
                    viewModel.viewModelScope.launch(block = PairedJob(viewModel, multiplier, null, 19))
                }
            }
            2 -> {
                // Goes straight to U with the casts applied and the clicked view, which may be
                // null; no position check or tracking happens here.
                com.applovin.impl.y1_2.U(
                    first as com.applovin.impl.y1_2,
                    second as Activity,
                    third as com.applovin.impl.sdk.k_2,
                    view
                )
            }
            3 -> {
                val binding = first as TutorialFragmentBinding
                val content = second as DealCreatedDialogBinding
                val fragment = third as TutorialFragment
                binding.dealsCloseLayoutRoot.isVisible = true
                content.root.isGone = true
                val viewModel = fragment.viewModel
                // listener!! throws NullPointerException when the tutorial view model has no
                // listener, after the visibility changes above are already applied.
                val step = TutorialStep13Page(fragment.viewModel.listener!!)
                viewModel.requireLayout(step)
            }
            4 -> {
                val adapter = first as MultiViewTypeAdapter
                val challenge = second as DailyChallenge
                val binding = third as PlayerCardBinding
                val delegate = adapter.handler as GenericDelegate
                val rewardView = binding.ivReward
                val energyView = binding.ivEnergy
                // The reward is reported to three trackers, keyed by the challenge id, before the
                // fragment is touched.
                Reporter.report(TakeRewardReport)
                EventTracker.track(DailyChallengeRewardEvent(challenge.id))
                Analytics.trackAction(AnalyticsEvent.DailyChallengeTakeReward, mapOf("value" to challenge.id))
                val fragment = delegate.owner as DailyChallengesFragment
                // Each field gets a fresh Rect, so the two never share an instance; both are set
                // before the event is posted, so its handling can read the on-screen bounds of the
                // reward and energy icons.
                val clipRect = Rect()
                rewardView.getGlobalVisibleRect(clipRect)
                fragment.clipRect = clipRect
                val paddingRect = Rect()
                energyView.getGlobalVisibleRect(paddingRect)
                fragment.paddingRect = paddingRect
                fragment.viewModel.onEvent(ItemInfoEvent(challenge))
            }
            5 -> {
                val delegate = first as GenericDelegate
                val set = second as MarketplaceSet
                val image = (third as MarketplaceBinding).imageView
                val fragment = delegate.owner as MarketplaceFragment
                // All three purchase targets point at the set's one image, unlike branches 6 and
                // 7, which each set only the key they sell.
                fragment.purchaseAnimator.setTargets(
                    "money" to image,
                    "coins" to image,
                    "chest" to image
                )
                fragment.viewModel.onEvent(MarketplaceItemWrapper(set))
            }
            6 -> {
                val delegate = first as GenericDelegate
                val viewHolder = second as AdapterViewHolder
                val binding = third as CoinsItemBinding
                // The item is read from the holder at click time, not fixed at construction, so a
                // rebound holder reports its current item.
                val item = viewHolder.item as MarketplaceCoins
                val root = binding.ivImage
                val fragment = delegate.owner as MarketplaceFragment
                fragment.purchaseAnimator.setTargets("coins" to root)
                fragment.viewModel.onEvent(MarketplaceItemWrapper(item))
            }
            7 -> {
                val delegate = first as GenericDelegate
                val viewHolder = second as AdapterViewHolder
                val binding = third as MoneyItemBinding
                // Same flow as branch 6, with the money key and MarketplaceMoney.
                val item = viewHolder.item as MarketplaceMoney
                val root = binding.ivImage
                val fragment = delegate.owner as MarketplaceFragment
                fragment.purchaseAnimator.setTargets("money" to root)
                fragment.viewModel.onEvent(MarketplaceItemWrapper(item))
            }
            8 -> {
                val adapter = first as MultiViewTypeAdapter
                val item = second as GeneralChallenge
                val binding = third as ChartAndBalanceBinding
                val callback = adapter.handler as ChallengeCallback
                val bonusView = binding.ivBonus
                val fragment = callback.owner as ChallengesFragment
                fragment.bonusView = bonusView
                val code = item.code
                EventTracker.track(ChallengeRewardEvent(code.toString()))
                Analytics.trackAction(AnalyticsEvent.GeneralChallengesTakeReward, mapOf("value" to code.toString()))
                fragment.viewModel.onEvent(ChallengeClickedEvent(item))
                // view!! throws if onClick received null; the tapped view is hidden and btnGo
                // shown right away, without waiting for the view model.
                view!!.isGone = true
                val button = binding.btnGo
                button.isVisible = true
            }
            9 -> {
                val holder = first as DailyBonusViewHolder
                val item = second as DailyBonus
                val binding = third as ButtonState
                // Passes the bonus and its icon view to the holder's callback, nothing more.
                holder.onItemClick.invoke(item, binding.ivIcon)
            }
            10 -> {
                val adapter = first as MultiViewTypeAdapter
                val item = second as DealItem
                // Cast only as a type check; the holder's value is not used.
                third as DealViewHolder
                // Nullable cast: a null handler skips the whole branch, while a handler of another
                // type still throws.
                val fragment = adapter.handler as DealsClosedListFragment?
                if (fragment != null) {
                    Reporter.report(ClosedDealReport)
                    EventTracker.track(ClosedDealViewEvent)
                    Analytics.track(AnalyticsEvent.ClosedDealView)
                    val viewModel = fragment.viewModel
                    viewModel.events.post(DealItemState(item))
                }
            }
            else -> {
                val binding = first as RewardListenerHolder
                val reporter = second as AnalyticsReporter
                val model = third as OpenDealModel
                // The prolong button is hidden first, then the deal id is saved under
                // pending_prolong_deal before ProlongDealJob launches, so the id is stored even if
                // the job is later cancelled with the view model.
                binding.btnProlong.isGone = true
                val viewModel = (reporter.owner as OpenDealsFragment).viewModel
                viewModel.preferences.put("pending_prolong_deal", model.id)
                viewModel.viewModelScope.launch(block = ProlongDealJob(viewModel, model, null, 19))
            }
        }
    }
}
