package marketplace;

import app.selvovo.com.presentation.marketplace.models.MarketplacePromo;
import comparisons.ValueComparator;

import java.util.Comparator;

/**
 * Orders promos by the expiry time of their item's cooldown. Throws NullPointerException if any
 * link in that chain is null.
 */
public final class MarketplacePromoComparator implements Comparator {
    @Override
    public final int compare(Object marketplacePromo, Object marketplacePromo2) {
        return ValueComparator.compare(((MarketplacePromo) marketplacePromo).promo.item.cooldown.expiresAt, ((MarketplacePromo) marketplacePromo2).promo.item.cooldown.expiresAt);
    }
}
