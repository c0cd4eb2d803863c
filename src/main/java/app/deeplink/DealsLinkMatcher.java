/*
 * Maps a URI whose first path segment is deals to the shared Deal tab destination, and returns
 * null for every other URI.
 */
package app.deeplink;

import android.net.Uri;

import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;

public final class DealsLinkMatcher implements LinkMatcher {
   @NotNull
   public static final DealsCompanion Companion = new DealsCompanion();

   @Override
   public final NavDirections match(Uri uri) {
      return TextHelpers.firstSegmentIs(uri, "uri", "deals") ? (NavDirections)(TabDestination.Deal.INSTANCE) : null;
   }
}
