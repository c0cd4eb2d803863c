/*
 * Matches links whose first path segment is tournament and returns a MarketNavAction built from a
 * destination name and the number 2.
 */
package app.deeplink

import android.net.Uri
import androidx.navigation.NavDirections

class TournamentDeepLinkParser : LinkMatcher {
    override fun match(uri: Uri): NavDirections? {
      if (uri.pathSegments.firstOrNull() != "tournament") {
          return null
      }
        val lastPath = uri.lastPathSegment
        // /tournament/prizes gives prizes; /tournament gives trading, because its last segment is
        // tournament itself.
        val destination = when (lastPath) {
            "prizes" -> "prizes"
            "rating" -> "rating"
            "trading" -> "trading"
            null -> "trading"
            else -> "trading"
        }
        return MarketNavAction(destination, 2)
    }

    companion object
}
