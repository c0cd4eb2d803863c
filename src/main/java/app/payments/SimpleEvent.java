/*
 * Payment events with no data, exposed as eight distinct singleton instances. Because equals is
 * not overridden, callers tell them apart by reference identity.
 */
package app.payments;

public final class SimpleEvent implements PaymentEvent {
	public static final SimpleEvent closeThing = new SimpleEvent();
	public static final SimpleEvent back = new SimpleEvent();
	public static final SimpleEvent openCoinsMarket = new SimpleEvent();
	public static final SimpleEvent openMoneyMarket = new SimpleEvent();
	public static final SimpleEvent clearFocus = new SimpleEvent();
	public static final SimpleEvent openRentRules = new SimpleEvent();
	public static final SimpleEvent levelUp = new SimpleEvent();
	public static final SimpleEvent buyAfterAd = new SimpleEvent();
}
