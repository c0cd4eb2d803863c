/*
 * Wraps one MarketplaceSet as a marketplace entry with a fixed key that counts as empty when no
 * set is held.
 */
package app.marketplace.set;

import app.selvovo.com.presentation.marketplace.models.MarketplaceSet;

import org.jetbrains.annotations.NotNull;

public final class MarketplaceSetGroup implements MarketplaceEntry {
    public final MarketplaceSet set;

    public MarketplaceSetGroup(MarketplaceSet set) {
        this.set = set;
    }

    @Override
    public final String key() {
        // Every group returns the same key, so the key cannot tell two groups apart.
        return "set_group";
    }

    @Override
    public final boolean isEmpty() {
        // An empty group is one built with a null set.
        return set == null;
    }

    @NotNull
    public static final MarketplaceSetGroupFactory Companion = new MarketplaceSetGroupFactory();
}
