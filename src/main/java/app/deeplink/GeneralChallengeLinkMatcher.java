/*
 * Maps a URI whose first path segment is general_challenge to the shared Challenges tab
 * destination. Any other URI returns null, which signals no match.
 */
package app.deeplink;

import android.net.Uri;

import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;

public final class GeneralChallengeLinkMatcher implements LinkMatcher {
   @NotNull
   public static final GeneralChallengeCompanion Companion = new GeneralChallengeCompanion();

   @Override
   public final NavDirections match(Uri uri) {
      return TextHelpers.firstSegmentIs(uri, "uri", "general_challenge") ? (NavDirections)(TabDestination.Challenges.INSTANCE) : null;
   }
}
