/*
 * Navigation directions that always use the to_home action. Their arguments set tab to trading and
 * carry the currency and direction strings, either of which may be null.
 */
package app.deeplink;

import android.os.Bundle;

import app.selvovo.com.R;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import androidx.navigation.NavDirections;

public final class TradingDestination implements NavDirections {
   public final String currency;
   public final String direction;

   public TradingDestination(String currency, String direction) {
      this.currency = currency;
      this.direction = direction;
   }

   @Override
   public final int getActionId() {
      return R.id.to_home;
   }

   @Override
   public final Bundle getArguments() {
      // Builds a new Bundle on every call; a null currency or direction is stored as a null value
      // under its key.
      return BundleKt.bundleOf(new Pair<>("tab", "trading"), new Pair<>("currency", this.currency), new Pair<>("direction", this.direction));
   }
}
