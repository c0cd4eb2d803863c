/*
 * Maps a URI whose first path segment is wallet to the shared OpenBalance tab destination. Every
 * other URI returns null, which signals no match.
 */
package app.deeplink;

import android.net.Uri;

import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;

public final class WalletLinkMatcher implements LinkMatcher {
   @NotNull
   public static final WalletCompanion Companion = new WalletCompanion();

   @Override
   public final NavDirections match(Uri uri) {
      return TextHelpers.firstSegmentIs(uri, "uri", "wallet") ? (NavDirections)(TabDestination.OpenBalance.INSTANCE) : null;
   }
}
