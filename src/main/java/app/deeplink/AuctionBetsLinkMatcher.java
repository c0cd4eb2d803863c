/*
 * Matches deep links whose first path segment is auction_bets and returns the shared Auction tab
 * destination. Any other URI yields null, which means this matcher does not handle it.
 */
package app.deeplink;

import android.net.Uri;

import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;

public final class AuctionBetsLinkMatcher implements LinkMatcher {
   @NotNull
   public static final AuctionBetsCompanion Companion = new AuctionBetsCompanion();

   @Override
   public final NavDirections match(Uri uri) {
      return TextHelpers.firstSegmentIs(uri, "uri", "auction_bets") ? (NavDirections)(TabDestination.Auction.INSTANCE) : null;
   }
}
