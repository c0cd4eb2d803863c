/*
 * Maps a URI whose first path segment is global_rating to the shared GlobalRating tab destination
 * singleton, and returns null for any other URI.
 */
package app.deeplink;

import android.net.Uri;

import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;

public final class GlobalRatingLinkMatcher implements LinkMatcher {
   @NotNull
   public static final GlobalRatingCompanion Companion = new GlobalRatingCompanion();

   @Override
   public final NavDirections match(Uri uri) {
      return TextHelpers.firstSegmentIs(uri, "uri", "global_rating") ? (NavDirections)(TabDestination.GlobalRating.INSTANCE) : null;
   }
}
