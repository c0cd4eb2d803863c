/*
 * Pairs a code with one argument value. Code 0 sends the value as a MarketCategoryType under
 * "type" to the customization screen, and code 1 sends it as a MarketplaceSection under "section"
 * to the marketplace. Any other code sends it as a String under "tab" to the active tournament. A
 * value of the wrong type makes getArguments throw ClassCastException.
 */
package app.deeplink;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavDirections;

import app.selvovo.com.R;
import app.selvovo.com.domain.models.market.MarketCategoryType;
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection;

import kotlin.Pair;

public final class MarketNavAction implements NavDirections {
    public final int actionId;
    public final Object value;

    public MarketNavAction(Object obj, int i) {
        this.actionId = i;
        this.value = obj;
    }

    @Override
    public Bundle getArguments() {
        switch (this.actionId) {
            case 0:
                return BundleKt.bundleOf(new Pair<>("type", (MarketCategoryType) this.value));
            case 1:
                return BundleKt.bundleOf(new Pair<>("section", (MarketplaceSection) this.value));
            default:
                return BundleKt.bundleOf(new Pair<>("tab", (String) this.value));
        }
    }

    @Override
    public int getActionId() {
        int i = this.actionId;
        if (i != 0) {
            // Every code other than 0 and 1, not only 2, leads to the active tournament
            // destination.
            return i != 1 ? R.id.actionToActiveTournament : R.id.navToMarketplaceFragment;
        }
        return R.id.navToCustomizationFragment;
    }
}
