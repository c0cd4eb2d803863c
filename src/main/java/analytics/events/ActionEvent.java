/*
 * For variant 1 the group becomes "decoration", for any other value "actions"; the value 14 is
 * always passed.
 */
package analytics.events;

public abstract class ActionEvent extends ActionEvent2 {

	public ActionEvent(String name, int variant) {
		super(
			variant != 1 ? "actions" : "decoration",
			name,
			14
		);
	}

}
