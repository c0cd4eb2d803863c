package app.deeplink

import android.net.Uri

/**
 * An opened tournament link; DeepLinkDestination.ToTournament reads the tournament type from its
 * query.
 */
class TournamentLink(val uri: Uri)
