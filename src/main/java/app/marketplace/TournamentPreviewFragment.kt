/*
 * Shows a tournament preview whose mode comes from the hide_btn argument: info mode with a footer,
 * or enter mode with an enter button. onViewCreated labels the views, then collects three streams.
 * View model state starts a single countdown once timeLeft is positive, view model events show a
 * rewarded ad, and the reward bus's Cancel clears the pending-ad flag. onPause cancels a pending
 * ad, onResume refreshes data and logs the screen, and onDestroyView stops the countdown and drops
 * the reward listener.
 */
package app.marketplace

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ads.reward.RewardFacade as RewardAdDispatcher
import ads.reward.RewardEvent
import ads.reward.RewardEventBus
import analytics.events.TournamentEnterEvent
import analytics.events.TournamentPrizesEvent
import app.game.proto.Analytics.logEvent
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.TournamentEnterRecord
import app.analytics2.TournamentPrizesEvent as TournamentPrizesRecord
import app.selvovo.com.R
import analytics4.AnalyticsScreen.EnterSection
import analytics4.AnalyticsScreen.InfoSection
import analytics4.AnalyticsScreen as TournamentOrDealSection
import app.ui.dialogs.AdPlacement as DialogType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys
import logging.LogHolder
import ui.binding.TournamentPreviewFragmentBinding

@AndroidEntryPoint
class TournamentPreviewFragment :
    Hilt_TournamentPreviewFragment(R.layout.tournament_preview_fragment) {

    @Inject
    lateinit var rewardAdLoader: RewardAdDispatcher

    /**
     * Non-null while a countdown is attached to the timer views; the state collector creates one
     * only when this is null, and onDestroyView resets it.
     */
    var countDownTimer: PreviewCountdown? = null

    /**
     * Set in onViewCreated and read on each timer tick to build the enter button title; reading it
     * before then throws.
     */
    lateinit var buttonMode: TournamentOrDealSection

    // Set while a rewarded ad is requested, so that leaving the screen cancels it
    var isRewardAdRequested = false

    val viewModel: TournamentPreviewViewModel by viewModels()

    /**
     * Maps the inflated layout's root view to its generated binding.
     */
    override val bindingInflater: (View) -> TournamentPreviewFragmentBinding = TournamentPreviewFragmentBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogHolder.tree.g()

        // A missing hide_btn counts as false, which gives enter mode.
        buttonMode = if (requireArguments().getBoolean("hide_btn", false)) {
            InfoSection
        } else {
            EnterSection
        }
        with(binding) {
            // Footer and enter button get opposite visibility from the same flag.
            vgTournamentFooter.isVisible = requireArguments().getBoolean("hide_btn", false)
            btnEnter.isVisible = !requireArguments().getBoolean("hide_btn", false)
            tvEnter.text = localization.getStringByKey(StringKeys.enter_tournament)
            tvTimerLabel.text = localization.getStringByKey(StringKeys.tournament_preview_finish_in)
            tvParticipationRewardLabel.text =
                localization.getStringByKey(StringKeys.tournament_preview_participation_reward)
            tvPrizesLabel.text = localization.getStringByKey(StringKeys.tournament_preview_won_prizes)
            tvFooterTitle.text = localization.getStringByKey(StringKeys.tournament_info_title)
        }

        val state = viewModel.publicState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { tournamentState ->
                    if (tournamentState.timeLeft > 0L && countDownTimer == null) {
                        countDownTimer = PreviewCountdown(binding, this@TournamentPreviewFragment, tournamentState.timeLeft)
                        countDownTimer?.start()
                    }
                }
            }
        }

        val events = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Ad requests are acted on only while the view is resumed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                events.collect { event ->
                    if (event == MarketEvent.SHOW_REWARD_AD) {
                        // The flag is set before showing the ad, so a pause during the ad lets
                        // onPause cancel it.
                        isRewardAdRequested = true
                        rewardAdLoader.showAd(DialogType.REWARDED_VIDEO, emptyMap(), callback = TournamentActionHandler(this@TournamentPreviewFragment, 0))
                    }
                }
            }
        }

        val rewardEvents = RewardEventBus.eventStream
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                rewardEvents.collect { event ->
                    if (event == RewardEvent.Cancel) {
                        isRewardAdRequested = false
                    }
                }
            }
        }

        // Registered with this fragment as the key, matching the removal in onDestroyView.
        rewardAdLoader.addRewardListener(DialogType.REWARDED_VIDEO, this, TournamentActionHandler(this, 1))
    }

    override fun onPause() {
        super.onPause()
        if (isRewardAdRequested) {
            // onCancel is read before both the pending action and onCancel are cleared, so the
            // saved callback runs here and is not left on the controller to fire later.
            val loader = rewardAdLoader.controller
            val pendingCallback = loader.onCancel
            loader.pendingAction = null
            loader.onCancel = null
            pendingCallback?.invoke()
            // Broadcasts the cancel so the collector above can clear isRewardAdRequested.
            RewardEventBus.emit(RewardEvent.Cancel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes user and tournament data on every resume, then logs the screen to three
        // analytics sinks, choosing prize or enter events by hide_btn.
        viewModel.initOrRestore()
        if (requireArguments().getBoolean("hide_btn", false)) {
            logEvent(TournamentPrizesEvent.INSTANCE)
            AnalyticsReporter.reportEvent(TournamentPrizesRecord.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.TournamentPrizes)
        } else {
            logEvent(TournamentEnterEvent)
            AnalyticsReporter.reportEvent(TournamentEnterRecord)
            AnalyticsTracker.trackScreen(RatingEvent.TournamentEnter)
        }
    }

    override fun onDestroyView() {
        // The timer is cancelled before the view goes away because its ticks write to binding
        // views; clearing the field lets the next view start a new one.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
        rewardAdLoader.removeRewardListener(DialogType.REWARDED_VIDEO, this)
    }

    companion object
}
