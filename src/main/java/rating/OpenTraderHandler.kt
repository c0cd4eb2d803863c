package rating

import androidx.navigation.fragment.NavHostFragment
import app.di.NavToTrader
import app.selvovo.game.TournamentParticipant

/** A rating row's click (the lost merged action handler's case 1): the trader's profile in the rating's domain. */
class OpenTraderHandler(private val fragment: RatingListFragment) : (TournamentParticipant) -> Unit {
    override fun invoke(participant: TournamentParticipant) {
        val domain = fragment.viewModel.domain ?: return
        NavHostFragment.findNavController(fragment).navigate(NavToTrader(participant.id, domain))
    }
}
