package app.payments;

/**
 * Eight stateless singletons; with no fields or equals, they are told apart only by reference.
 */
public final class SimpleEvent implements PaymentEvent {
	public static final SimpleEvent first = new SimpleEvent();
	public static final SimpleEvent second = new SimpleEvent();
	public static final SimpleEvent third = new SimpleEvent();
	public static final SimpleEvent fourth = new SimpleEvent();
	public static final SimpleEvent fifth = new SimpleEvent();
	public static final SimpleEvent sixth = new SimpleEvent();
	public static final SimpleEvent seventh = new SimpleEvent();
	public static final SimpleEvent eighth = new SimpleEvent();
}
