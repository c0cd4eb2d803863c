/*
 * One shared instance passing "not_enough_money" then "trading" to the two-string ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class NotEnoughMoneyEvent extends ScreenNameEvent {

	public static final NotEnoughMoneyEvent NOT_ENOUGH_MONEY = new NotEnoughMoneyEvent("not_enough_money", "trading");

	public NotEnoughMoneyEvent(String group, String name) {
		super(group, name);
	}

}
