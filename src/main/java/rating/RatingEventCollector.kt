/*
 * Turns each RatingEvent into one navigate call on the fragment's NavController. The events open a
 * trader, the rating info screen, a points info dialog with localized title and text, or the
 * profile's deals list. Each branch passes false as the last navigate argument, so the call shape
 * is the same for all four.
 */
package rating

import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import androidx.navigation.fragment.NavHostFragment
import app.ui.extensions.navigate
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import app.di.ActionToProfile
import rating.RatingFragmentDirections
import app.di.NavToTrader

// Turns one-off rating screen events into navigation.
internal class RatingEventCollector(
    private val fragment: RatingListFragment
) : FlowCollector<RatingEvent> {

    /**
     * The NavController is looked up again for every event, so an emission needs the fragment to
     * still be attached to a navigation host.
     */
    override suspend fun emit(value: RatingEvent) {
        when (value) {
            is RatingEvent.OpenTrader -> navigate(
                NavHostFragment.findNavController(fragment),
                NavToTrader(
                    ownerId = value.trader.ownerId,
                    domain = value.domain
                ),
                false
            )
            is RatingEvent.OpenRatingInfo -> navigate(
                NavHostFragment.findNavController(fragment),
                RatingFragmentDirections.actionToRatingInfo(),
                false
            )
            // Both dialog strings are read from the fragment's localization when the event
            // arrives, so they match the language in use at that moment.
            RatingEvent.ShowPointsInfo -> navigate(
                NavHostFragment.findNavController(fragment),
                RatingFragmentDirections.actionGlobalInfoDialog(
                    fragment.localization.getStringByKey(StringKeys.profile_points_title),
                    fragment.localization.getStringByKey(StringKeys.rating_global_dialog_info_desc)
                ),
                false
            )
            // The profile opens with the deals filter set to ALL and the category set to OPENED.
            RatingEvent.OpenDeals -> navigate(
                NavHostFragment.findNavController(fragment),
                ActionToProfile(
                    filter = DealsFilter.ALL,
                    category = DealCategory.OPENED
                ),
                false
            )
        }
    }
}
