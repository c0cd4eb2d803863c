package rating

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.adapter2.GenericDelegate
import app.domain.usecase.LoadState
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.DealsScope
import app.selvovo.game.WeekTournamentDomain
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import storage.TournamentStorage

/**
 * The rating's enter-tournament button (the merged click dispatcher's case 13, the lost `openTournament(TournamentType.WEEK)`):
 * while the rating is a week tournament's, it enters the active week tournament. Unless the tournaments' service already holds
 * it joined, it is kept on the device as the pending tournament (tournament.pb's active), which the service's load joins (the
 * server's Receive, then `participating`); once that load ends (or with no week tournament found), the active tournament screen opens.
 */
class EnterTournamentClickListener(private val fragment: RatingListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.viewModel.domain is WeekTournamentDomain) {
            val service = (fragment.requireActivity() as MainActivity).tournamentService
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val tournament = fragment.viewModel.findTournament(DealsScope.WEEK)
                if (tournament != null && service.state.value.tournament?.let { it.id == tournament.id && it.participating } != true) {
                    service.state.first { it.status != LoadState.LOADING }
                    GenericDelegate(TournamentStorage(fragment.requireContext())).updateTournament(tournament)
                    service.loadData()
                    service.state.first { it.status != LoadState.LOADING }
                }
                NavHostFragment.findNavController(fragment).navigate(R.id.actionToActiveTournament)
            }
        }
    }
}
