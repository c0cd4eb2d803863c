/*
 * Matches deep links whose first path segment is trading and turns their currency and direction
 * query parameters into a TradingDestination; other URIs return null.
 */
package app.deeplink;

import android.net.Uri;

import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;

public final class TradingLinkMatcher implements LinkMatcher {
   @NotNull
   public static final TradingCompanion Companion = new TradingCompanion();

   @Override
   public final NavDirections match(Uri uri) {
      if (!TextHelpers.firstSegmentIs(uri, "uri", "trading")) {
         return null;
      } else {
         // getQueryParameter gives null for an absent key. For example, trading?currency=usd
         // yields currency usd and direction null, and both pass through unchanged.
         String currency = uri.getQueryParameter("currency");
         String direction = uri.getQueryParameter("direction");
         return (NavDirections)(new TradingDestination(currency, direction));
      }
   }
}
