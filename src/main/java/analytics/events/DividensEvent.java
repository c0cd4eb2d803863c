/*
 * One shared "dividens" instance; OtherActionWithTypeEvent adds group "other_actions" and value
 * 20.
 */
package analytics.events;

public final class DividensEvent extends OtherActionWithTypeEvent {

	public static final DividensEvent DIVIDENS = new DividensEvent("dividens");

	public DividensEvent(String name) {
		super(name);
	}

}
