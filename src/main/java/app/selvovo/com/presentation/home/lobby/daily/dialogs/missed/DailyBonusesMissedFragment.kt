/*
 * Shows the missed daily bonus screen and passes the user's choice to the view model: OFF from the
 * take button, TOGGLE from the collect button. The take button is enabled only while the rewarded
 * ad loader reports Ready, and the collect button is disabled while the view model is loading. Any
 * view model event closes the screen by popping the parent back stack. A reward listener is
 * registered under the DailyBonusMissed placement, keyed by this fragment. Pending ad work is
 * cancelled on pause, and the listeners are removed when the view is destroyed.
 */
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
import ads.reward.RewardLoadState
import analytics.events.ParamsEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import localization.StringKeys
import app.game.proto.Analytics
import app.presentation.common.ToggleOption as MissedBonusAction
import app.presentation.common.MissedBonusViewModel
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent

@AndroidEntryPoint
class DailyBonusesMissedFragment :
    Hilt_DailyBonusesMissedFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the same instance outlives configuration
     * changes and keeps driving both buttons and the dismissal.
     */
    val viewModel: MissedBonusViewModel by viewModels()

    @Inject
    lateinit var rewardedAdLoader: RewardFacade

    // Removed from the rewarded ad loader when the view is destroyed
    private val backPressListener: (Boolean) -> Unit = {}

    /**
     * Binds to a view that is already inflated; this property does not inflate the layout.
     */
    override val bindingInflater: (View) -> DailyBonusesMissedFragmentBinding =
        DailyBonusesMissedFragmentBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged once per view creation, unlike the onStart reports, which repeat every time the
        // screen comes back to the foreground.
        Analytics.log(ParamsEvent(DailyBonusLostBonus.dailyBonusLostBonus.key))
        with(binding) {
            btnTake.setOnClickListener {
                // The take path depends on a rewarded video, so this button can only be tapped
                // while the ad state collected below is Ready.
                viewModel.handleAction(MissedBonusAction.OFF)
            }
            btnCollect.setOnClickListener {
                viewModel.handleAction(MissedBonusAction.TOGGLE)
            }
            tvTakeRewardTitle.text = localization.getString(StringKeys.reward_video_watch)
            tvTitle.text = localization.getString(StringKeys.daily_bonus_missed_title)
            tvDescription.text = localization.getString(StringKeys.daily_bonus_missed_description)
        }
        // Each collector runs only between STARTED and STOPPED and is restarted on the next start,
        // so binding is touched only while the view is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                rewardedAdLoader.state.map { it == RewardLoadState.Ready }.onEach { isReady ->
                    binding.btnTake.isEnabled = isReady
                }.launchIn(this)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is ignored; any event at all closes the screen.
                viewModel.eventFlow
                    .onEach { parentFragmentManager.popBackStack() }
                    .launchIn(this)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.publicState.map { it.loading }
                    .onEach { isLoading -> binding.btnCollect.isEnabled = !isLoading }
                    .launchIn(this)
            }
        }
        // Only an explicit true unregisters the listener and cancels loading; false or null leaves
        // it registered until onDestroyView.
        rewardedAdLoader.addRewardListener(AdPlacement.DailyBonusMissed, this@DailyBonusesMissedFragment) { cancelledByUser ->
            if (cancelledByUser == true) {
                rewardedAdLoader.removeRewardListener(AdPlacement.DailyBonusMissed, this@DailyBonusesMissedFragment)
                rewardedAdLoader.cancel()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsReporter.report(DailyBonusLostBonus.dailyBonusLostBonus)
        AnalyticsTracker.track(RatingEvent.DailyBonusLostBonus)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground cancels any pending rewarded ad request, and nothing in this
        // class restarts it on resume.
        rewardedAdLoader.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rewardedAdLoader.removeRewardListener(AdPlacement.DailyBonusMissed, backPressListener)
        rewardedAdLoader.removeRewardListener(AdPlacement.DailyBonusMissed, this@DailyBonusesMissedFragment)
    }
}
