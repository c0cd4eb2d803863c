/*
 * Shows the result screen after a tournament win and picks a certificate or a reward variant from
 * the finishing position in the navigation arguments. onCreate chooses the screen event that
 * onViewCreated later tracks, and onStart reports the matching analytics each time the fragment
 * starts. onViewCreated fills in the texts and image, blocks the system back action and starts two
 * collectors. The screen closes by popping the back stack, either when the description text is
 * tapped or when the view model emits any event.
 */
package app.selvovo.com.presentation.home.tournament.won

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.selvovo.com.R
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.TournamentCertificate
import app.analytics2.TournamentRewardEvent.INSTANCE as TournamentReward
import app.game.proto.Analytics
import app.deeplink.formatCompactCurrency
import app.state.TournamentWonFragmentArgs
import app.state.TournamentWonViewModel
import analytics.events.TournamentCertificateEvent
import analytics.events.TournamentRewardEvent
import analytics.events.TournamentScreenEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import localization.StringKeys
import ui.PortraitFragment
import ui.binding.TournamentWonBinding

@AndroidEntryPoint
class TournamentWonFragment : Hilt_TournamentWonFragment() {

    private val navArgs by navArgs<TournamentWonFragmentArgs>()

    /**
     * This is only a default. onCreate replaces it before onViewCreated reads it.
     */
    private var rewardContent: TournamentScreenEvent = TournamentRewardEvent.INSTANCE

    private val viewModel by viewModels<TournamentWonViewModel>()

    override val bindingFactory: (View) -> TournamentWonBinding = TournamentWonBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Positions above 20 get the certificate variant, so 21 gives the certificate and 20 or
        // lower gives the reward. The same threshold is repeated in onStart and onViewCreated, so
        // all three places must change together.
        rewardContent = if (navArgs.position > 20)
            TournamentCertificateEvent.INSTANCE
        else
            TournamentRewardEvent.INSTANCE
    }

    /**
     * This runs on every start, so coming back to this screen from the background reports the
     * event again.
     */
    override fun onStart() {
        super.onStart()
        if (navArgs.position > 20) {
            AnalyticsReporter.reportEvent(TournamentCertificate.tournamentCertificate)
            AnalyticsTracker.trackScreen(RatingEvent.TournamentCertificate)
        } else {
            AnalyticsReporter.reportEvent(TournamentReward)
            AnalyticsTracker.trackScreen(RatingEvent.TournamentReward)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.track(rewardContent)

        // Back navigation is disabled on this screen; it is left through the button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The body is empty, so a back press is consumed and the screen stays open.
                override fun handleOnBackPressed() {
                }
            }
        )

        with(_binding!!) {
            if (navArgs.position > 20) {
                ivTitle.setImageResource(R.drawable.celebrate_certificate)
                tvDescription.text =
                    localization.getStringByKey(StringKeys.tournament_result_certificates)
            } else {
                tvDescription.text = localization.getStringByKey(StringKeys.congratulations)
                ivTitle.setImageResource(R.drawable.celebrate_reward)
            }
            // In the reward branch, the description and the title show the same congratulations
            // string.
            tvWinnerTitle.text = localization.getStringByKey(StringKeys.congratulations)
            // The raw position number from the arguments is passed into the localized string.
            tvWinnerPlace.text =
                localization.getStringByKey(StringKeys.tournament_won_position, navArgs.position)
            tvWinnerAmount.text = localization.getStringByKey(
                StringKeys.tournament_won_description,
                navArgs.profit.formatCompactCurrency("$")
            )
            tvDescription.setOnClickListener {
                findNavController().popBackStack()
            }
        }
        val dialogEvents = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Any emitted value closes the screen, and the value itself is ignored.
            dialogEvents.collect { findNavController().popBackStack() }
        }
        val adState = viewModel.adState
        viewLifecycleOwner.lifecycleScope.launch {
            // Each state is passed to updateAdState, which discards it.
            adState.collect { updateAdState(it) }
        }
    }

    /** The screen's ad slot: tournament_won_fragment holds no ad view, so there is nothing to show. */
    private fun updateAdState(@Suppress("UNUSED_PARAMETER") state: app.ads.AdState) = Unit

}
