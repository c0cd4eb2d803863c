/*
 * Maps a URI whose first path segment is registration to the shared Achievements tab destination
 * singleton. Any other URI returns null, which signals no match.
 */
package app.deeplink;

import android.net.Uri;

import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;

public final class RegistrationLinkMatcher implements LinkMatcher {
   @NotNull
   public static final RegistrationCompanion Companion = new RegistrationCompanion();

   @Override
   public final NavDirections match(Uri uri) {
      return TextHelpers.firstSegmentIs(uri, "uri", "registration") ? (NavDirections)(TabDestination.Achievements.INSTANCE) : null;
   }
}
