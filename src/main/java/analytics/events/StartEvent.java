/*
 * One shared "start" instance with variant 10, forwarded to ScreenNameEvent.
 */
package analytics.events;

public final class StartEvent extends ScreenNameEvent {

	public static final StartEvent START = new StartEvent("start", 10);

	public StartEvent(String name, int variant) {
		super(name, variant);
	}

}
