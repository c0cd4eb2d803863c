package app.selvovo.com.presentation.home.lobby.daily.dialogs.missed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.R
import app.ui.dialogs.AdPlacement
import ads.reward.RewardFacade
import app.analytics2.AnalyticsReporter
import app.analytics2.DailyBonusLostBonus
import ui.PortraitFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.DailyBonusesMissedFragmentBinding
import events.AnalyticsEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import localization.StringKeys
import app.game.proto.Analytics
import missedbonus.MissedBonusAction
import app.presentation.common.MissedBonusViewModel
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent

/**
 * Shown when a daily bonus was missed. The take button runs the rewarded ad flow and the collect
 * button runs the collect flow, both through the view model.
 */
@AndroidEntryPoint
class DailyBonusesMissedFragment :
    PortraitFragment<DailyBonusesMissedFragmentBinding>(R.layout.daily_bonuses_missed_fragment) {

    private val viewModel: MissedBonusViewModel by viewModels()

    @Inject
    lateinit var rewardedAdLoader: RewardFacade

    // Removed from the rewarded ad loader when the view is destroyed
    private val backPressListener: (Boolean) -> Unit = {}

    override val bindingInflater: (View) -> DailyBonusesMissedFragmentBinding =
        DailyBonusesMissedFragmentBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged once per view creation. The reports in onStart repeat on every start.
        Analytics.log(AnalyticsEvent.DailyBonusLostBonusEvent)
        with(binding) {
            btnTake.setOnClickListener {
                viewModel.processAction(MissedBonusAction.TakeDoubleReward)
            }
            btnCollect.setOnClickListener {
                viewModel.processAction(MissedBonusAction.CollectDoubleReward)
            }
            tvTakeRewardTitle.text = localization.getString(StringKeys.reward_video_watch)
            tvTitle.text = localization.getString(StringKeys.daily_bonus_missed_title)
            tvDescription.text = localization.getString(StringKeys.daily_bonus_missed_description)
        }
        // The take button is enabled only while the rewarded ad reports ready. Collection restarts
        // each time the view reaches STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                rewardedAdLoader.isAdReady.onEach { isReady ->
                    binding.btnTake.isEnabled = isReady
                }.launchIn(this)
            }
        }
        // Any event from the view model closes this screen. The event's value is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events
                    .onEach { parentFragmentManager.popBackStack() }
                    .launchIn(this)
            }
        }
        // Disabling collect while loading keeps a second tap from sending another action before
        // the first finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoading
                    .onEach { isLoading -> binding.btnCollect.isEnabled = !isLoading }
                    .launchIn(this)
            }
        }
        // When the user cancels the ad, the placement is detached and the loader paused. Otherwise
        // it stays attached until onDestroyView.
        rewardedAdLoader.attach(AdPlacement.DailyBonusMissed, this@DailyBonusesMissedFragment) { cancelledByUser ->
            if (cancelledByUser) {
                rewardedAdLoader.detach(AdPlacement.DailyBonusMissed, this@DailyBonusesMissedFragment)
                rewardedAdLoader.pause()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning from the background reports the screen as shown
        // again.
        AnalyticsReporter.report(DailyBonusLostBonus.Shown)
        AnalyticsTracker.track(RatingEvent.DailyBonusLostBonus)
    }

    override fun onPause() {
        super.onPause()
        rewardedAdLoader.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rewardedAdLoader.removeListener(backPressListener)
        // Pairs with the attach in onViewCreated, so a recreated view attaches afresh.
        rewardedAdLoader.detach(AdPlacement.DailyBonusMissed, this@DailyBonusesMissedFragment)
    }
}
