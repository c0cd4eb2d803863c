/*
 * Uses the same "other_actions" group as OtherActionEvent, but passes the fixed value 20 instead
 * of 19.
 */
package analytics.events;

public abstract class OtherActionWithTypeEvent extends ActionEvent2 {

	public OtherActionWithTypeEvent(String name) {
		super("other_actions", name, 20);
	}

}
