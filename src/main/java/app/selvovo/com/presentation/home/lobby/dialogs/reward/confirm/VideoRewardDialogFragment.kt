/*
 * Offers a rewarded video and forwards its reward to PayoutViewModel. The confirm button asks
 * RewardAdManager to show an ad. The REWARDED observer registered for this fragment then calls
 * onRewardConfirmed(true), which sends RewardConfirmed to the view model. Four
 * RewardLifecycleCollector coroutines in the view lifecycle scope collect the ad state, the ad
 * cooldown and the view model's events and public state. The callback and observer set in
 * onViewCreated are cleared in onDestroyView, so each new view registers them again.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.reward.confirm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ads.reward.RewardAdManager
import adevents.DialogEventType
import app.game.proto.Analytics
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.VideoRewardDialogBinding
import events.AnalyticsEvents
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.dialogs.AdPlacement
import app.analytics2.AnalyticsReporter
import app.analytics2.Reward300Open
import app.feature.payout.PayoutViewModel
import app.feature.payout.RewardConfirmed
import app.feature.payout.RewardLifecycleCollector
import localization.StringKeys
import app.analytics.RatingEvent
import app.analytics.AnalyticsTracker

@AndroidEntryPoint
class VideoRewardDialogFragment :
    Hilt_VideoRewardDialogFragment() {

    override val bindingInflater: (View) -> VideoRewardDialogBinding = VideoRewardDialogBinding::bind

    /**
     * Not private, because the top-level extension onRewardConfirmed reads it and extensions
     * cannot see private members.
     */
    val viewModel: PayoutViewModel by viewModels()

    @Inject
    lateinit var rewardedAdController: RewardAdManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.logEvent(AnalyticsEvents.openAnalyticsEvent)
        rewardedAdController.callback = { }
        // The handler ignores what the event carries and always reports the reward as confirmed.
        rewardedAdController.observe(DialogEventType.REWARDED, this) { onRewardConfirmed(true) }

        with(binding) {
            btnClose.setOnClickListener {
                onClickClose()
            }
            btnConfirm.setOnClickListener {
                onClickShowRewardedAd()
            }
            tvTitle.text = localization.getString(StringKeys.reward_video_title)
            btnConfirm.text = localization.getString(StringKeys.reward_video_watch)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends, so each collector runs in its own coroutine and does not wait on
            // the others. All four are cancelled with the view lifecycle scope.
            RewardLifecycleCollector(this@VideoRewardDialogFragment, rewardedAdController.state, this@VideoRewardDialogFragment, 0).collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            RewardLifecycleCollector(this@VideoRewardDialogFragment, rewardedAdController.controller.cooldown, this@VideoRewardDialogFragment, 1).collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            RewardLifecycleCollector(this@VideoRewardDialogFragment, viewModel.eventFlow, this@VideoRewardDialogFragment, 2).collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            RewardLifecycleCollector(this@VideoRewardDialogFragment, viewModel.publicState, this@VideoRewardDialogFragment, 3).collect()
        }
    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the dialog becomes visible again, so these two reports can fire
        // more often than the log in onViewCreated.
        AnalyticsReporter.reportEvent(Reward300Open.INSTANCE)
        AnalyticsTracker.trackScreen(RatingEvent.Reward300Open)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the manager's callback and observer are released
        // together with the view.
        rewardedAdController.callback = null
        rewardedAdController.unobserve(DialogEventType.REWARDED, this)
    }

    private fun onClickClose() {
        dismiss()
    }

    private fun onClickShowRewardedAd() {
        // The outcome does not come back from this call. It arrives only through the REWARDED
        // observer.
        rewardedAdController.showAd(AdPlacement.REWARDED_VIDEO)
    }


}

// A role of the R8-merged FirebaseAuthHelper, kept beside the class it serves (the watched video's reward).
fun VideoRewardDialogFragment.onRewardConfirmed(confirmed: Boolean?) {
    // Comparing with true lets both null and false skip the action.
    if (confirmed == true) {
        viewModel.onAction(RewardConfirmed)
    }
}
