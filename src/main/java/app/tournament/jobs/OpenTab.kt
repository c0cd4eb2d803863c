package app.tournament.jobs

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory

/**
 * Opens the active tournament on a tab, with the deals category it shows (HomeRouteFactory.openTab): the graph's
 * hostTournamentFragment takes these two and back_to_lobby (openTab's third, defaulted argument).
 */
data class OpenTab(val tab: String, val category: DealCategory) : NavDirections {
    override val actionId: Int
        get() = R.id.actionToActiveTournament

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("tab", tab)
            putSerializable("category", category)
        }
}
