/*
 * One shared instance passing "message", "message", then "technical" to the three-string
 * ScreenViewEvent constructor.
 */
package analytics.events;

public final class MessageEvent extends ScreenViewEvent {

	public static final MessageEvent MESSAGE = new MessageEvent("message", "message", "technical");

	public MessageEvent(String group, String type, String name) {
		super(group, type, name);
	}

}
