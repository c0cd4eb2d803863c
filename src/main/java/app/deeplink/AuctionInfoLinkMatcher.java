/*
 * Matches deep links whose first path segment is auction_info and returns the shared Shop tab
 * destination singleton. Any other URI yields null and is left unmatched.
 */
package app.deeplink;

import android.net.Uri;

import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;

public final class AuctionInfoLinkMatcher implements LinkMatcher {
   @NotNull
   public static final AuctionInfoCompanion Companion = new AuctionInfoCompanion();

   @Override
   public final NavDirections match(Uri uri) {
      return TextHelpers.firstSegmentIs(uri, "uri", "auction_info") ? (NavDirections)(TabDestination.Shop.INSTANCE) : null;
   }
}
