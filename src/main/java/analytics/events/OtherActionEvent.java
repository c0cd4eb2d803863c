/*
 * Every subclass gets group "other_actions" and the fixed value 19 alongside its name.
 */
package analytics.events;

public abstract class OtherActionEvent extends ActionEvent2 {

	public OtherActionEvent(String name) {
		super("other_actions", name, 19);
	}

}
