/*
 * Shows a completion screen when a tutorial ends, with a localized title, description, reward
 * label and a button that, like the close icon, only dismisses. Its view wires two collectors to a
 * fragment-scoped TutorialViewModel, one on publicState and one on eventFlow, each in the view
 * lifecycle scope so they stop with the view. On every start it reads the current tutorial type
 * and reports one completion event through three analytics channels. Its interstitial ad listener
 * is removed when the view is destroyed.
 */
package app.selvovo.com.presentation.home.trading.tutorial.complite

import app.game.proto.Analytics
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import ui.binding.TutorialCompleteFragmentBinding
import app.selvovo.com.domain.models.tournament.TutorialType
import tutorial2.TutorialCollector
import tutorial2.TutorialViewModel
import dagger.hilt.android.AndroidEntryPoint
import analytics.events.PracticumTutorialPassWithRewardEvent
import analytics.events.TutorialInvestPassedWithRewardsEvent
import analytics.events.TutorialTradingPassWithRewardEvent
import app.ui.extensions.setTextIfChanged
import app.interstitial.InterstitialAdsManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys
import app.analytics2.AnalyticsReporter
import app.analytics2.TutorialInvestPassedWithRewards
import app.analytics2.TutorialPracticumReward
import app.analytics2.TutorialTradingPassWithReward
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import ui.InAppMessageDialog

@AndroidEntryPoint
class TutorialCompletedFragment : Hilt_TutorialCompletedFragment() {

    /**
     * viewModels() scopes this view model to this fragment, so it survives view recreation but not
     * removal of the fragment.
     */
    private val viewModel: TutorialViewModel by viewModels()

    override val bindingInflater: (View) -> TutorialCompleteFragmentBinding =
        TutorialCompleteFragmentBinding::bind

    @Inject
    lateinit var interstitialAdLoader: InterstitialAdsManager

    override fun onDestroyView() {
        super.onDestroyView()
        // Removal is by string tag, so it matches only a listener added under exactly
        // "TutorialCompletedFragment".
        interstitialAdLoader.removeListener("TutorialCompletedFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnGoTrading.setTextIfChanged(
                localization.getStringByKey(StringKeys.trading_tutorial_done),
            )

            tvTitle.setTextIfChanged(
                localization.getStringByKey(StringKeys.tutorial_completed_title),
            )

            tvText.setTextIfChanged(
                localization.getStringByKey(StringKeys.tutorial_completed_desc),
            )

            tvLabelReward.setTextIfChanged(
                localization.getStringByKey(StringKeys.tutorial_completed_label_reward),
            )

            imageClose.setOnClickListener {
                dismiss()
            }

            btnGoTrading.setOnClickListener {
                dismiss()
            }
        }
        // Each flow gets its own coroutine because collect suspends until its flow ends. A state
        // flow never ends, so a second collect in the same launch would never run.
        val publicState = viewModel.publicState
        viewLifecycleOwner.lifecycleScope.launch {
            // The same collector class serves both flows and is told apart only by its second
            // argument: 0 here for state, 1 below for events.
            publicState.collect(TutorialCollector(this@TutorialCompletedFragment, 0))
        }
        val events = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            events.collect(TutorialCollector(this@TutorialCompletedFragment, 1))
        }
    }

    override fun onStart() {
        super.onStart()
        // The type is read at the moment of starting. Because onStart runs again after the app
        // returns from the background, the matching events are sent again each time.
        when (viewModel.publicState.value.type) {
            TutorialType.Trading -> {
                // Each branch reports through Analytics, AnalyticsReporter and AnalyticsTracker
                // with objects named for the same tutorial.
                Analytics.logEvent(
                    TutorialTradingPassWithRewardEvent.INSTANCE,
                )
                AnalyticsReporter.reportEvent(
                    TutorialTradingPassWithReward.tutorialTradingPassWithReward,
                )
                AnalyticsTracker.trackScreen(
                    RatingEvent.TutorialTradingPassWithReward,
                )
            }

            // DordeVo maps to the "Invest" events.
            TutorialType.DordeVo -> {
                Analytics.logEvent(TutorialInvestPassedWithRewardsEvent)
                AnalyticsReporter.reportEvent(
                    TutorialInvestPassedWithRewards.INSTANCE,
                )
                AnalyticsTracker.trackScreen(
                    RatingEvent.TutorialInvestPassedWithRewards,
                )
            }

            // ProMode maps to the "Practicum" events.
            TutorialType.ProMode -> {
                Analytics.logEvent(PracticumTutorialPassWithRewardEvent)
                AnalyticsReporter.reportEvent(
                    TutorialPracticumReward,
                )
                AnalyticsTracker.trackScreen(
                    RatingEvent.PracticumTutorialPassWithReward,
                )
            }
        }
    }
}
