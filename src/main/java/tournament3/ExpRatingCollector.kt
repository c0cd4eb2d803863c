/*
 * Collects flows for an ExpRatingFragment, with kind choosing the role. Kind 0 casts each value to
 * TournamentState and renders it into the fragment's binding. Any other kind casts each value to
 * an ExpRatingEvent and navigates or shows an ad. The casts are unchecked, so each instance must
 * be collected from a flow of its matching type.
 */
package tournament3

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.selvovo.com.presentation.rating.exp.ExpRatingFragment
import app.trader.ToTraderArgs
import app.ui.extensions.navigateSafely
import kotlinx.coroutines.flow.FlowCollector

class ExpRatingCollector(
    private val fragment: ExpRatingFragment,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(rating: Any?) {
        when (kind) {
            0 -> {
                val state = rating as TournamentState
                with(fragment.binding) {

                    val loading = state.loading
                    val userParticipation = state.userParticipation
                    // The error view shows only once loading has finished, and the list is hidden
                    // while the error view shows.
                    val error = state.ratingsError && !loading
                    errorView.isVisible = error
                    rvList.isVisible = !error

                    // The divider and footer show only when the user has a participation, which is
                    // bound through ratingBinder when one is set.
                    divider.isVisible = userParticipation != null
                    footer.isVisible = userParticipation != null
                    userParticipation?.let { fragment.ratingBinder?.bind(it) }

                    // ratingAdapter must be set before the first state arrives.
                    fragment.ratingAdapter!!.submitList(state.participants)

                    shimmerList.isGone = !loading
                }
            }

            else -> when (val event = rating as ExpRatingEvent) {
                is TournamentParticipantDomainItem -> {
                    // A participant tap opens the trader screen for that participant's owner id
                    // and domain.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateSafely(
                        ToTraderArgs(
                            event.participant.ownerId,
                            event.domain
                        ),
                        false
                    )
                }

                SciListIterator.Close -> {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                }

                SciListIterator.ShowInterstitial -> {
                    // show receives a callback that pops the back stack, and tryShowAd is called
                    // right after it with the same tag.
                    fragment.interstitialAdLoader
                        .show("ExpRatingFragment") { androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack() }

                    fragment.interstitialAdLoader
                        .tryShowAd("ExpRatingFragment")
                }
            }
        }
    }
}
