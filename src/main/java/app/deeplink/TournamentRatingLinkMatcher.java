/*
 * Maps a URI whose first path segment is tournament_rating to the shared Rating tab destination
 * singleton. Any other URI returns null, which signals no match.
 */
package app.deeplink;

import android.net.Uri;

import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;

public final class TournamentRatingLinkMatcher implements LinkMatcher {
   @NotNull
   public static final TournamentRatingCompanion Companion = new TournamentRatingCompanion();

   @Override
   public final NavDirections match(Uri uri) {
      return TextHelpers.firstSegmentIs(uri, "uri", "tournament_rating") ? (NavDirections)(TabDestination.Rating.INSTANCE) : null;
   }
}
