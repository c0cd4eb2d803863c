/*
 * Comparator passed, together with the merged Purchases list, during market updates; elements that
 * are not MarketItem fail the cast.
 */
package app.market.ui;

import app.selvovo.com.domain.models.market.MarketItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders items by id, highest first.
public final class PurchaseDateComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The arguments are swapped, so with ids 3 and 7, compareValues(7, 3) is positive and 7
        // sorts before 3.
        return ComparisonsKt.compareValues(((MarketItem) second).getId(), ((MarketItem) first).getId());
    }
}
