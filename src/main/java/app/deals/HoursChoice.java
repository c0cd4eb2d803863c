/*
 * Offers two fixed DealAction instances that differ only by identity.
 */
package app.deals;

public final class HoursChoice implements DealAction {
    public static final HoursChoice shortOption = new HoursChoice();

    public static final HoursChoice longOption = new HoursChoice();
}
