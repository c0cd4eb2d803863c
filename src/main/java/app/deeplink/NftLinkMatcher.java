/*
 * Maps a URI whose first path segment is nft to the shared WidgetShopNFT tab destination, and
 * returns null for any other URI.
 */
package app.deeplink;

import android.net.Uri;

import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;

public final class NftLinkMatcher implements LinkMatcher {
   @NotNull
   public static final NftCompanion Companion = new NftCompanion();

   @Override
   public final NavDirections match(Uri uri) {
      return TextHelpers.firstSegmentIs(uri, "uri", "nft") ? (NavDirections)(TabDestination.WidgetShopNFT.INSTANCE) : null;
   }
}
