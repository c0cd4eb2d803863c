package app.deeplink

import android.net.Uri
import androidx.navigation.NavDirections
import app.routing.DeepLinkTarget

/**
 * An opened tournament link; DeepLinkDestination.ToTournament reads the tournament type from its
 * query.
 */
class TournamentLink(val uri: Uri) : DeepLinkTarget {
    override fun destination(): NavDirections = DeepLinkDestination.ToTournament(this)
}
