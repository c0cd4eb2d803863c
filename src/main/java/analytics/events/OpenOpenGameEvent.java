/*
 * One shared instance passing "300_openOpen" first and "game" second to ScreenNameEvent.
 */
package analytics.events;

public final class OpenOpenGameEvent extends ScreenNameEvent {

	public static final OpenOpenGameEvent OPEN_OPEN = new OpenOpenGameEvent("300_openOpen", "game");

	public OpenOpenGameEvent(String name, String group) {
		super(name, group);
	}

}
