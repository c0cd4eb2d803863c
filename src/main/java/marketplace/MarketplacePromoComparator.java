/*
 * Casts both arguments to MarketplacePromo, so other types throw ClassCastException, and compares
 * their items' end times with compareValues, which ranks a null end time before any set one.
 */
package marketplace;

import app.selvovo.com.presentation.marketplace.models.MarketplacePromo;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders promos by when their offer ends, the soonest first.
 */
public final class MarketplacePromoComparator implements Comparator {
    @Override
    public final int compare(Object marketplacePromo, Object marketplacePromo2) {
        return ComparisonsKt.compareValues(((MarketplacePromo) marketplacePromo).getItem().getEndTime(), ((MarketplacePromo) marketplacePromo2).getItem().getEndTime());
    }
}
