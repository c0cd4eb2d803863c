/*
 * Offers two fixed DealChoice instances; with no fields and no equals override, they differ only
 * by identity.
 */
package app.deals;

public final class AmountChoice implements DealChoice {
    public static final AmountChoice smallOption =
            new AmountChoice();

    public static final AmountChoice largeOption = new AmountChoice();
}
