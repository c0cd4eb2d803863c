/*
 * Shows the daily bonus list as a five-column grid, with a back button, localized headings, a
 * currency bar that plays tap animations, and an ad slot. Item actions from the adapter go
 * straight to viewModel.onAction. The view model's state and event flows are each handed to a
 * DailyBonusCollector built on this fragment, and collection runs only while the view is started.
 * The companion flags are shared by every instance: rewardClaimed is reset on each onCreate.
 * countDownTimer and pendingRefresh link onResume and onDestroy, which cancel any timer.
 */
package app.selvovo.com.presentation.home.lobby.daily

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MoneyIconAnimator
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import app.ads.binding.LockedList
import app.selvovo.com.databinding.DailyBonusesFragmentBinding
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.clicks.MultiTypeAdapter
import analytics.events.DailyBonusListEvent
import logging.LogHolder as AppLogger
import dagger.hilt.android.AndroidEntryPoint
import app.analytics2.AnalyticsReporter
import app.analytics2.DailyBonusList
import ui.PortraitFragment
import app.bonus.daily.BonusCooldown as CooldownTimer
import localization.StringKeys
import kotlinx.coroutines.launch
import app.game.proto.Analytics
import app.bonus.daily.DailyBonusAction
import app.bonus.daily.DailyBonusCollector
import app.bonus.daily.DailyBonusesBindingFunction
import app.bonus.daily.DailyBonusesViewModel
import app.bonus.daily.GridSpacingItemDecoration
import analytics4.AnalyticsScreen
import app.ads4.AdSlotFragment

@AndroidEntryPoint
class DailyBonusesFragment : Hilt_DailyBonusesFragment() {

    companion object {
        /**
         * rewardClaimed is set to false in each onCreate.
         */
        var rewardClaimed = false
        var isFirstOpen = false
    }

    var bonusAdapter: MultiTypeAdapter? = null
    /**
     * Calls on it are null-safe, so having no timer is fine on resume and on destroy.
     */
    var countDownTimer: CooldownTimer? = null
    /**
     * A one-shot flag that is consumed by the next onResume.
     */
    var pendingRefresh = false

    /**
     * Reads isFirstOpen only on its first access, in the first onViewCreated. A view recreated
     * later in the same instance writes that first value back into the companion.
     */
    private val firstOpenLazy = lazy { isFirstOpen }

    val viewModel by viewModels<DailyBonusesViewModel>()
    val moneyAnimator = MoneyIconAnimator(true, 1)
    val disposables = LockedList(5)

    override val bindingFactory = DailyBonusesBindingFunction.bindFunction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rewardClaimed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstOpen = firstOpenLazy.value
        // Logged on every view creation. The reporter and tracker events in onStart fire on every
        // start instead.
        Analytics.log(DailyBonusListEvent.INSTANCE)
        AppLogger.g()

        val viewBinding = binding!! as DailyBonusesFragmentBinding
        AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, AnalyticsScreen.DailyBonus, null)

        viewBinding.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewBinding.tvSubTitle.text = localization().getString(StringKeys.reward_daily)
        viewBinding.tvSubText.text = localization().getString(StringKeys.daily_reward_subtitle)

        viewBinding.rvList.let {
            // Five columns, so every five bonuses form one row.
            it.layoutManager = GridLayoutManager(requireContext(), 5)
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    spacing = resources.getDimensionPixelOffset(R.dimen._1sdp)
                )
            )
            // Item actions skip the fragment and go straight to the view model.
            bonusAdapter = MultiTypeAdapter(
                localization(),
                viewModel::onAction
            )
            it.adapter = bonusAdapter
        }

        moneyAnimator.setIcon(MoneyType.Money, viewBinding.ivMoney)
        moneyAnimator.setIcon(MoneyType.Coins, viewBinding.ivCoins)

        for (clickable in arrayOf<View>(viewBinding.ivMoney, viewBinding.tvBalance)) {
            clickable.setOnClickListener {
                moneyAnimator.addViewSource("balance" to it)
                moneyAnimator.play(MoneyType.Money, "balance")
            }
        }

        for (clickable in arrayOf<View>(viewBinding.ivCoins, viewBinding.tvCoins)) {
            clickable.setOnClickListener {
                moneyAnimator.addViewSource("balance" to it)
                moneyAnimator.play(MoneyType.Coins, "balance")
            }
        }

        // Each restart of collection builds a new DailyBonusCollector. The same collector type
        // handles both state and events.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.publicState.collect(DailyBonusCollector(this@DailyBonusesFragment))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(DailyBonusCollector(this@DailyBonusesFragment))
            }
        }
    }

    override fun onDestroy() {
        // Cancelling before super stops a running timer from outliving the fragment.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            // Clearing the flag first means one resume handles one refresh. The timer is cancelled
            // before the view model gets CLAIM_NONE.
            pendingRefresh = false
            countDownTimer?.cancel()
            viewModel.onAction(DailyBonusAction.CLAIM_NONE)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background reports the screen again.
        AnalyticsReporter.reportEvent(DailyBonusList.dailyBonusList)
        AnalyticsTracker.trackScreen(RatingEvent.DailyBonusList)
    }

    override fun onDestroyView() {
        (binding!! as DailyBonusesFragmentBinding).rvList.animate().cancel()
        super.onDestroyView()
        disposables.clear()
    }
}
