/*
 * Maps a URI whose first path segment is invest_empire to the shared Empire tab destination. Other
 * URIs produce null, which signals no match.
 */
package app.deeplink;

import android.net.Uri;

import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;

public final class DordeVoLinkMatcher implements LinkMatcher {
   @NotNull
   public static final DordeVoCompanion Companion = new DordeVoCompanion();

   @Override
   public final NavDirections match(Uri uri) {
      return TextHelpers.firstSegmentIs(uri, "uri", "invest_empire") ? (NavDirections)(TabDestination.Empire.INSTANCE) : null;
   }
}
