/*
 * Maps a URI whose first path segment is lobby to the shared Widget tab destination. Every other
 * URI returns null, which signals no match.
 */
package app.deeplink;

import android.net.Uri;

import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;

public final class LobbyLinkMatcher implements LinkMatcher {
   @NotNull
   public static final LobbyCompanion Companion = new LobbyCompanion();

   @Override
   public final NavDirections match(Uri uri) {
      return TextHelpers.firstSegmentIs(uri, "uri", "lobby") ? (NavDirections)(TabDestination.Widget.INSTANCE) : null;
   }
}
