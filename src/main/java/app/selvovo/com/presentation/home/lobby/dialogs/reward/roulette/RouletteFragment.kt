/*
 * Hosts the roulette wheel screen. It forwards taps and ad results to the activity-scoped
 * RouletteSpinViewModel and renders that model's state. In onViewCreated, the RewardAdManager is
 * wired up: its callback closes the screen, rewarded and interstitial events count as a watched
 * ad, and its loading state toggles the progress bar. onDestroyView undoes each of these hookups.
 * The wheel's finish listener reports the win, publicState drives the button, the sections and the
 * balances, and eventFlow feeds handleEvent. onStart sets the "Roulette" key on
 * InAppMessageManager, and onStop clears it.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import adevents.DialogEventType
import ads.reward.RewardAdManager
import ads.reward.RewardLoadState
import app.analytics2.AnalyticsReporter
import app.analytics2.PushYourLuck
import app.selvovo.com.R
import ui.PortraitFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.RouletteFragmentBinding
import app.coroutines2.InAppMessageManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteSpinViewModel
import ads.SlantedEdgeDrawable
import analytics4.AnalyticsScreen
import app.ads4.AdSlotFragment
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.ads.binding.LockedList

@AndroidEntryPoint
class RouletteFragment: Hilt_RouletteFragment() {

    /**
     * Scoped to the activity, so spin state survives recreation of this fragment's view.
     */
    private val viewModel by viewModels<RouletteSpinViewModel>(ownerProducer = this::requireActivity)
    @Inject
    lateinit var rewardedAdController: RewardAdManager
    @Inject
    lateinit var inAppMessageController: InAppMessageManager

    private val cleaner = LockedList(5)
    /**
     * Missing arguments or a missing key both count as false.
     */
    private val notEnoughMoneyFlag by lazy { arguments?.getBoolean("from_not_enough_money") == true }

    override val bindingFactory = RouletteFragmentBinding::bind

    override fun onDestroyView() {
        // Cleared first, so a wheel that finishes spinning after teardown does not call into the
        // view model.
        binding.wheel.onFinishListener = null
        super.onDestroyView()

        // Mirrors the setup in onViewCreated, so the manager keeps no callback or observer tied to
        // this fragment once its view is gone.
        rewardedAdController.callback = null
        rewardedAdController.unobserve(DialogEventType.REWARDED, this)
        rewardedAdController.unobserve(DialogEventType.INTERSTITIAL, this)
        cleaner.clear()
    }

    override fun onStart() {
        super.onStart()
        // Set while the screen is started and cleared in onStop, so the key is only active while
        // the screen is visible.
        inAppMessageController.setActiveKey("Roulette")
    }

    override fun onStop() {
        super.onStop()
        inAppMessageController.clearKey("Roulette")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsReporter.reportEvent(PushYourLuck.INSTANCE)
        AnalyticsTracker.trackScreen(RatingEvent.PushYourLuckOpen)
        rewardedAdController.callback = { autoDismiss() }
        // Both ad types lead to the same result: the view model is told that an ad was watched.
        for (type in arrayOf(DialogEventType.REWARDED, DialogEventType.INTERSTITIAL)) {
            rewardedAdController.observe(type, this) { viewModel.onRewardedAdWatched() }
        }

        // Starts hidden, and the state collector below shows it only while a reward ad is loading.
        binding.pbLoading.isVisible = false

        // lastSpinWasVideo is read when the wheel stops, not when the spin starts.
        binding.wheel.onFinishListener = {
            viewModel.onWin(videoWin = viewModel.lastSpinWasVideo)
        }
        binding.ivClose.setOnClickListener { autoDismiss() }
        binding.spinWheel.setOnClickListener { viewModel.onTryPlay() }

        binding.btnInfo.background = SlantedEdgeDrawable(resources.getDimensionPixelOffset(R.dimen._20sdp))

        binding.tvTitle.text = localization.getStringByKey(StringKeys.roulette_title)
        binding.spinWheel.text = localization.getStringByKey(StringKeys.roulette_spin)
        // The dialog name pair is only passed when the screen was opened because money ran short,
        // and otherwise it is null.
        val dialogs = if(notEnoughMoneyFlag) {
            "not_enough_money_dividends" to "not_enough_money"
        } else null
        AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, AnalyticsScreen.RouletteScreen, dialogs)
        // The icon and the label both act as one tap target.
        val clicks = arrayOf(
            binding.ivMoney, binding.tvBalance
        )
        clicks.forEach { it.setOnClickListener { viewModel.onMoneyClick() } }
        val clicks1 = arrayOf(
            binding.ivCoins, binding.tvCoins
        )
        clicks1.forEach { it.setOnClickListener { viewModel.onCoinsClick() } }

        viewLifecycleOwner.lifecycleScope.launch {
            rewardedAdController.state.collect { loading -> binding.pbLoading.isVisible = loading == RewardLoadState.Loading }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The ad controller's state is forwarded so that the view model knows whether a
            // rewarded ad is being watched.
            rewardedAdController.controller.state.collect { state -> viewModel.setWatchingRewardedAd(state) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Disabling the button while the wheel spins prevents a second spin from starting
            // before onWin.
            viewModel.publicState.collect { state ->
                binding.spinWheel.isEnabled = !state.isSpinning
                binding.wheel.rouletteSections = state.sections
                // Money gets a "$" prefix and coins get none. Both calls share cleaner, which
                // onDestroyView clears.
                cleaner.showAmount(binding.tvBalance, binding.ivMoney, state.money, "$")
                cleaner.showAmount(binding.tvCoins, binding.ivCoins, state.coins, "")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { event -> handleEvent(event) }
        }
    }
}
