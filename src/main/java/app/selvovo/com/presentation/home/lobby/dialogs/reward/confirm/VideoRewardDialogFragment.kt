package app.selvovo.com.presentation.home.lobby.dialogs.reward.confirm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ads.reward.RewardAdManager
import app.game.proto.Analytics
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.VideoRewardDialogBinding
import events.AnalyticsEvents
import javax.inject.Inject
import kotlinx.coroutines.launch
import placement.AdPlacement
import app.analytics2.AnalyticsReporter
import reporting.ScreenName
import app.feature.payout.PayoutViewModel
import localization.StringKeys
import tracking.AnalyticsEvent
import tracking.AnalyticsTracker
import ui.PortraitFragment

@AndroidEntryPoint
class VideoRewardDialogFragment :
    PortraitFragment<VideoRewardDialogBinding>(R.layout.video_reward_dialog) {

    override val textProvider: (View) -> VideoRewardDialogBinding = VideoRewardDialogBinding::bind

    private val viewModel: PayoutViewModel by viewModels()

    /**
     * Hilt injects this when the fragment attaches, so it is ready before onViewCreated uses it.
     */
    @Inject
    lateinit var rewardedAdController: RewardAdManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.logEvent(AnalyticsEvents.openAnalyticsEvent)
        rewardedAdController.callback = { }
        rewardedAdController.observe(AdPlacement.REWARDED_VIDEO, this) { }

        with(binding) {
            btnClose.setOnClickListener {
                onClickClose()
            }
            btnWatch.setOnClickListener {
                onClickShowRewardedAd()
            }
            tvTitle.text = localization.getString(StringKeys.reward_video_title)
            btnWatch.text = localization.getString(StringKeys.reward_video_watch)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each of these collectors stops when the view is destroyed and restarts with the next
            // view.
            rewardedAdController.state.collect { }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            rewardedAdController.adProvider.adState.collect { }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.publicState.collect { }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so these repeat whenever the fragment returns to the foreground,
        // unlike the open event logged once per view in onViewCreated.
        AnalyticsReporter.trackScreen(ScreenName.REWARD_VIDEO)
        AnalyticsTracker.logEvent(AnalyticsEvent.Reward300Open)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rewardedAdController.callback = null
        // Undoes the callback and observer set in onViewCreated, and both are registered again for
        // each new view.
        rewardedAdController.unobserve(AdPlacement.REWARDED_VIDEO, this)
    }

    private fun onClickClose() {
        dismiss()
    }

    private fun onClickShowRewardedAd() {
        rewardedAdController.showMaxPossibleReward2(AdPlacement.REWARDED_VIDEO, this)
    }


}

// A role of the R8-merged FirebaseAuthHelper, kept beside the class it serves.
fun FirebaseAuthHelper.onRewardConfirmed(confirmed: Boolean?) {
    if (confirmed == true) {
        val f = delegate as VideoRewardDialogFragment
        (f.viewModel.value as PayoutViewModel).onAction(RewardConfirmed)
    }
}
