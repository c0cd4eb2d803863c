/*
 * One shared "close" instance, passing variant 2 to DealEventBase.
 */
package analytics.events;

public final class CloseEvent extends DealEventBase {

	public static final CloseEvent CLOSE = new CloseEvent("close", 2);

	public CloseEvent(String name, int variant) {
		super(name, variant);
	}

}
