/*
 * Matches deep links whose first path segment is marketplace and picks a marketplace section from
 * the URI fragment, then wraps that section in a new MarketNavAction. Non-matching URIs return
 * null.
 */
package app.deeplink;

import android.net.Uri;

import app.selvovo.com.presentation.marketplace.models.MarketplaceSection;
import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;

public final class MarketplaceLinkMatcher implements LinkMatcher {
   @NotNull
   public static final MarketplaceCompanion Companion = new MarketplaceCompanion();

   @Override
   public final NavDirections match(Uri uri) {
      if (!TextHelpers.firstSegmentIs(uri, "uri", "marketplace")) {
         return null;
      } else {
         MarketplaceSection section;
         resolved: {
            String fragment = uri.getFragment();
            if (fragment != null) {
               // Switches on the hash first and then confirms with equals, because different
               // strings can share a hash; a hash hit with different text breaks out and falls to
               // Default.
               switch(fragment.hashCode()) {
               case -1361512046:
                  if (fragment.equals("chests")) {
                     section = MarketplaceSection.Chests;
                     break resolved;
                  }
                  break;
               case 94839810:
                  if (fragment.equals("coins")) {
                     section = MarketplaceSection.Coins;
                     break resolved;
                  }
               }
            }

            // Reached for a null fragment, an unknown one or a hash collision. For example,
            // #chests gives Chests, #coins gives Coins, and #gems or no fragment gives Default.
            section = MarketplaceSection.Default;
         }

         return (NavDirections)(new MarketNavAction(section, 1));
      }
   }
}
