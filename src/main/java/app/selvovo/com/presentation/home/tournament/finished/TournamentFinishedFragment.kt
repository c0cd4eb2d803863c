/*
 * Screen that tells the user a tournament has finished and offers one button that pops the back
 * stack. On each view creation it first records the finish in three separate analytics channels.
 * It then fills the title, description and button text from localization.
 */
package app.selvovo.com.presentation.home.tournament.finished

import android.os.Bundle
import android.view.View
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.TournamentFinishedFragmentBinding
import analytics.events.TournamentFinishEvent
import localization.StringKeys
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.TournamentFinishEvent as TournamentFinishAnalyticsEvent
import app.game.proto.Analytics.track as analytics
import androidx.navigation.fragment.findNavController
import ui.PortraitFragment

@AndroidEntryPoint
class TournamentFinishedFragment : PortraitFragment<TournamentFinishedFragmentBinding>(R.layout.tournament_finished_fragment) {
    override val bindingInflater = TournamentFinishedFragmentBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again whenever the view is recreated, such as after a configuration
        // change, so these three events are sent again each time.
        analytics(TournamentFinishEvent.INSTANCE)
        AnalyticsReporter.report(TournamentFinishAnalyticsEvent.INSTANCE)
        AnalyticsTracker.track(RatingEvent.TournamentFinish)

        with(binding) {
            tvTitle.text = localization.getString(StringKeys.tournament_finished_title)
            tvDescription.text = localization.getString(StringKeys.tournament_finished_description)
            btnConfirm.text = localization.getString(StringKeys.tournament_finished_btn)
            // Returns to the previous destination, the screen's only exit besides system back.
            btnConfirm.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
