package rating

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.selvovo.com.R
import app.selvovo.game.WeekTournamentDomain

/**
 * The rating's enter-tournament button (the merged click dispatcher's case 13): while the rating is a week
 * tournament's, it opens the active tournament screen (the lost `openTournament(TournamentType.WEEK)`).
 */
class EnterTournamentClickListener(private val fragment: RatingListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.viewModel.domain is WeekTournamentDomain) {
            NavHostFragment.findNavController(fragment).navigate(R.id.actionToActiveTournament)
        }
    }
}
