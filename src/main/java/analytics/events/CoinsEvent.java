/*
 * One shared "coins" instance, built from its name alone by NeedRepairEvent.
 */
package analytics.events;

public final class CoinsEvent extends NeedRepairEvent {

	public static final CoinsEvent COINS = new CoinsEvent("coins");

	public CoinsEvent(String name) {
		super(name);
	}

}
