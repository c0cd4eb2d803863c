/*
 * Forwards group, name and variant unchanged to ActionEvent2, with no preset instance.
 */
package analytics.events;

public final class DetailedEvent extends ActionEvent2 {

	public DetailedEvent(String group, String name, int variant) {
		super(group, name, variant);
	}

}
