/*
 * One shared "cash" instance, built from its name alone by NeedRepairEvent.
 */
package analytics.events;

public final class CashEvent extends NeedRepairEvent {

	public static final CashEvent CASH = new CashEvent("cash");

	public CashEvent(String name) {
		super(name);
	}

}
