/*
 * Marks a marketplace entry that has a string key and can report whether it holds nothing.
 */
package app.marketplace.set;

public interface MarketplaceEntry {
    String key();
    boolean isEmpty();
}
